@file:Suppress("unused", "ClassName")

package androidx.compose.animation

// Joins: obfuscated names of androidx.compose.animation used by the compiled-form files.

typealias u_2 = AnimatedContentScope
