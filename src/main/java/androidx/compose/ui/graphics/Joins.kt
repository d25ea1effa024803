@file:Suppress("unused", "ClassName", "FunctionName")

package androidx.compose.ui.graphics

// Joins: obfuscated names of androidx.compose.ui.graphics used by the compiled-form files. The
// compiled code passes Color as its packed Long value.

/** Color constants and copy(alpha), as Long values. */
object W_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The Color of a packed value, boxed (its text form is Color's toString). */
    @JvmStatic
    fun i(value: Long): Any = Color(value.toULong())
}
typealias W = W_2

/** Color(Long) / Color(Int) as Long values. */
object Y_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()
}

typealias q1_2 = SolidColor

/** SolidColor from a packed Color. */
fun q1_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** RectangleShape. */
object d1_2 { @JvmField val a: Shape = RectangleShape }
typealias d1 = d1_2

typealias s_2 = PathEffect

/** PathEffect from a framework path effect. */
fun s_2(effect: android.graphics.PathEffect): PathEffect = effect.toComposePathEffect()
