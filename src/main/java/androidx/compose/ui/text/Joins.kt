@file:Suppress("unused", "ClassName")

package androidx.compose.ui.text

// Joins: obfuscated names of androidx.compose.ui.text used by the compiled-form files.

typealias s0_2 = TextStyle
