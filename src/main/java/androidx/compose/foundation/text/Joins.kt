@file:Suppress("unused", "ClassName", "FunctionName")

package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

// Joins: obfuscated names of androidx.compose.foundation.text used by the compiled-form files.

typealias q2_2 = KeyboardOptions

private val keyboardTypes = listOf(
    KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

/** KeyboardOptions(keyboardType = KeyboardType(type)); the other options keep their defaults. */
fun q2_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes.firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Unspecified)

/** R8's outlined string concatenation: `g(a, b, s1, s2)` = s1 + a + s2 + b. */
object X1_2 {
    @JvmStatic
    fun g(a: Int, b: Int, s1: String, s2: String): String = s1 + a + s2 + b
}
