@file:Suppress("unused", "UNCHECKED_CAST", "ClassName")

package functions

// Joins: the obfuscated Kotlin function types (second package). Each is a real kotlin.jvm.functions.FunctionN, so
// a value can be cast to `() -> Unit` etc.; implementers write only the obfuscated invoke.

/** Function0, invoke named `c`. */
interface a_2<R> : Function0<R> {
    fun c(): Any?
    override fun invoke(): R = c() as R
}

/** Function1, invoke named `n` (implemented without type arguments). */
interface l_2 : Function1<Any?, Any?> {
    fun n(p1: Any?): Any?
    override fun invoke(p1: Any?): Any? = n(p1)
}

/** Function2, invoke named `l`. */
interface p_2<P1, P2, R> : Function2<P1, P2, R> {
    fun l(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: P1, p2: P2): R = l(p1, p2) as R
}

