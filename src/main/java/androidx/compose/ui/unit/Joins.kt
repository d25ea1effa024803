@file:Suppress("unused", "ClassName", "FunctionName")

package androidx.compose.ui.unit

// Joins: obfuscated names of androidx.compose.ui.unit used by the compiled-form files. TextUnit
// travels as its packed Long value.

/** TextUnit from its packed value. */
fun z_2(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** Int.sp, packed. */
object A_2 {
    @JvmStatic
    fun b(value: Int): Long = 0x100000000L or (value.toFloat().toBits().toLong() and 0xFFFFFFFFL)
}
