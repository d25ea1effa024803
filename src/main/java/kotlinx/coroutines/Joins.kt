@file:Suppress("unused", "ClassName")

package kotlinx.coroutines

// Joins: obfuscated kotlinx.coroutines names used by the compiled-form files.

typealias Q0_2 = Job

/** `Q0_2.b_2.d`: Job.Key. */
val Job.Key.b_2: Job.Key get() = Job
val Job.Key.d: Job.Key get() = Job

/** A job's parent handle (`parent`). */
class w_2(@JvmField val parent: Job?)

/** JobSupport's parent-handle field: `Y0_2.e.get(job)`, read through the public Job.parent. */
object Y0_2 {
    @JvmField val e = this
    fun get(job: Any?): w_2 = w_2((job as Job).parent)
}
