/*
 * Gives short names to Modifier and Alignment and to modifier materialization. The companion
 * extensions a and a_2 each return a holder object whose fields carry the real values. A chained
 * read such as u_2.a_2.d therefore yields the empty Modifier, and d_2.a_2.e yields
 * Alignment.Center.
 */
@file:Suppress("unused", "ClassName", "ObjectPropertyName")

package androidx.compose.ui

import androidx.compose.runtime.Composer

// Joins: obfuscated names of androidx.compose.ui used by the compiled-form files.

typealias u_2 = Modifier
typealias u = Modifier

/** `u_2.a_2.d`: the Modifier companion (the empty Modifier). */
object ModifierJoin { @JvmField val d: Modifier = Modifier }
val Modifier.Companion.a_2: ModifierJoin get() = ModifierJoin
val Modifier.Companion.a: ModifierJoin get() = ModifierJoin

typealias d_2 = Alignment
typealias d = Alignment

/** `d_2.a_2.x`: the Alignment constants. */
object AlignmentJoin {
    /**
     * Fields a to i are the nine two-axis alignments, in rows top, center and bottom, each running
     * start to end. Fields j to l are vertical only and m to o horizontal only.
     */
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}
val Alignment.Companion.a_2: AlignmentJoin get() = AlignmentJoin
val Alignment.Companion.a: AlignmentJoin get() = AlignmentJoin

/** materializeModifier. */
object m_2 {
    /**
     * Hands the modifier to the given composer's materialize, so the result depends on that
     * composer's current position.
     */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
typealias m = m_2
