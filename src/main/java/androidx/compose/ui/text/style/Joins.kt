@file:Suppress("unused", "ClassName")

package androidx.compose.ui.text.style

// Joins: obfuscated names of androidx.compose.ui.text.style used by the compiled-form files.

/** TextDecoration.None (b) and LineThrough (d). */
object k_2 {
    @JvmField val b: TextDecoration = TextDecoration.None
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}
