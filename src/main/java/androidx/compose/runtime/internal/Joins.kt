@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ClassName")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

// Joins: obfuscated names of androidx.compose.runtime.internal used by the compiled-form files.

typealias t_2 = ComposableLambda

/** `t_2(key, block, tracked)`: a composable lambda made outside composition. */
fun t_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)

fun ComposableLambda.l(composer: Any?, changed: Any?): Any? = invoke(composer as Composer, changed as Int)

/** Marker the compiler puts on classes (the real StabilityInferred takes an argument). */
@Retention(AnnotationRetention.BINARY)
annotation class O_2

/** rememberComposableLambda (tracked). */
object u_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda = block as? ComposableLambda ?: composableLambda(composer, key, true, block)
}
typealias u = u_2

/** A compiled one-parameter composable lambda as a function: a ComposableLambda is a Function2
 * first, so Kotlin's checked cast to a three-parameter function type refuses it. */
@Suppress("UNCHECKED_CAST")
fun <P> composable3(content: Any): (P, Composer, Int) -> Unit =
    if (content is ComposableLambda) { p, c, i -> content(p, c, i) } else content as (P, Composer, Int) -> Unit
