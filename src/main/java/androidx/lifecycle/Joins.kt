@file:Suppress("unused", "ClassName")

package androidx.lifecycle

// Joins: obfuscated names of androidx.lifecycle used by the compiled-form files.

typealias e0_2 = LifecycleOwner
typealias e0 = LifecycleOwner

fun LifecycleOwner.a(): Lifecycle = lifecycle

fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)

/** LifecycleEventObserver with onStateChanged named `j`. */
interface Z_2 : LifecycleEventObserver {
    fun j(owner: LifecycleOwner, event: Lifecycle.Event)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = j(source, event)
}

/** Holder of `m1_2.c_2`, a ViewModelProvider.Factory. */
class m1_2 private constructor() {
    interface c_2 : ViewModelProvider.Factory
}
