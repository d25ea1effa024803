@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ClassName", "ObjectPropertyName")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

// Joins: obfuscated names of the Compose runtime used by the compiled-form files.

typealias x_2 = Composer
typealias x = Composer
typealias y_2 = Composer
typealias C1_2<T> = MutableState<T>
typealias C1<T> = MutableState<T>
typealias V3<T> = State<T>
typealias z1_2 = MutableIntState
typealias A1_2 = MutableLongState
typealias y1_2 = MutableFloatState
typealias S1_2 = CompositionLocalMap
typealias K0_2 = Immutable

fun Composer.D(): Boolean = skipping
fun Composer.e() = skipToGroupEnd()
fun Composer.h(): Any? = rememberedValue()
fun Composer.B(value: Any?) = updateRememberedValue(value)
fun Composer.L(key: Int) = startReplaceGroup(key)
fun Composer.A() = endReplaceGroup()
fun Composer.q(): Boolean = inserting
fun Composer.K(value: Any?): Boolean = changed(value)
fun Composer.o(value: Any?): Boolean = changedInstance(value)
fun Composer.l(value: Int): Boolean = changed(value)
fun Composer.m(value: Long): Boolean = changed(value)
fun Composer.c(value: Boolean): Boolean = changed(value)
fun Composer.E(): Int = compoundKeyHash
fun Composer.t(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.Q(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.J(): Applier<*>? = applier
fun Composer.C() = startReusableNode()
fun Composer.s(factory: () -> Any?) = createNode(factory)
fun Composer.u() = useNode()
fun Composer.I() = endNode()
fun Composer.U(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.y(key: Int): Composer = startRestartGroup(key)
fun Composer.W(): ScopeUpdateScope? = endRestartGroup()
val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting

/** MutableIntState: `b()` intValue, `l(v)` sets it. */
fun MutableIntState.b(): Int = intValue
fun MutableIntState.l(value: Int) { intValue = value }

/** `endRestartGroup()?.d = block`: the block that redraws the group. */
var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** `x_2.a_2.a` / `x.a.a`: Composer.Empty. */
object ComposerEmpty { @JvmField val a: Any = Composer.Empty }
val Composer.Companion.a_2: ComposerEmpty get() = ComposerEmpty
val Composer.Companion.a: ComposerEmpty get() = ComposerEmpty

/** Updater.set. */
object i4 {
    @JvmStatic
    fun b(composer: Composer, block: Function2<*, *, Unit>, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}

/** invalidApplier. */
object s_2 {
    @JvmStatic
    fun b(): Nothing = error("Invalid applier")
}
typealias s = s_2

/** updateChangedFlags. */
object j2_2 {
    @JvmStatic
    fun a(flags: Int): Int {
        val low = flags and 0x12492492
        val high = flags and 0x24924924
        return (flags and -0x36db6db7) or (high shr 1) or low or ((low shl 1) and high)
    }
}

object u3_2 {
    @JvmStatic
    fun <T> g(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> m(block: () -> T) = snapshotFlow(block)
}

object U1_2 {
    @JvmStatic
    fun a(value: Float): MutableFloatState = mutableFloatStateOf(value)
}

fun M1_2(value: Long): MutableLongState = mutableLongStateOf(value)

object x0_2 {
    @JvmStatic
    fun g(composer: Composer): CoroutineScope {
        val context = composer.applyCoroutineContext
        return CoroutineScope(context + Job(context[Job]))
    }

    @JvmStatic
    fun e(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key, block) }
        (effect as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Remembered holder of a composition coroutine scope; cancels it when forgotten. */
class W_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel()
    override fun onAbandoned() = a.cancel()
}

/** DisposableEffectResult with dispose named `a`. */
interface o0_2 : DisposableEffectResult {
    fun a()
    override fun dispose() = a()
}

/** The getter under its Java name, as compiled-form Kotlin callers read `state.getValue()`. */
fun <T> State<T>.getValue(): T = value
