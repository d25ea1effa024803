@file:Suppress("unused", "ClassName")

package androidx.compose.ui.text.font

// Joins: obfuscated names of androidx.compose.ui.text.font used by the compiled-form files.

typealias i0_2 = FontWeight
typealias i0 = FontWeight

val FontWeight.Companion.h: FontWeight get() = Normal
val FontWeight.Companion.i: FontWeight get() = Medium
val FontWeight.Companion.j: FontWeight get() = SemiBold
val FontWeight.Companion.k: FontWeight get() = Bold
