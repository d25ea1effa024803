package y2

// Joins for the obfuscated dagger.hilt.internal names (Java callers).

import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** GeneratedComponentManager */
interface c_2<T> : GeneratedComponentManager<T>

/** GeneratedComponentManagerHolder: d = generatedComponent. */
interface d_2 : GeneratedComponentManagerHolder {
    fun d(): Any

    override fun generatedComponent(): Any = d()

    override fun componentManager(): GeneratedComponentManager<*> = this
}

/** = GeneratedEntryPoint, a class-file marker for Hilt's processor (stand-in: Java sees no typealias). */
@Retention(AnnotationRetention.BINARY)
annotation class e_2
