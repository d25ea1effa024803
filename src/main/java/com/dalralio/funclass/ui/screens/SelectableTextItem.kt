/*
 * Composes one lazy-list entry by taking the string at the given position and passing a hintText
 * made from it, wrapped by u_2.c, to W_2.b.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.W_2
import androidx.compose.runtime.*
import androidx.compose.runtime.internal.u_2
import kotlin.jvm.internal.Lambda

class SelectableTextItem(
    private val labels: List<Any?>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int,
    ) {
        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = dirty or if (composer.K(scope)) 4 else 2
        }
        if ((flags and 48) == 0) {
            dirty = dirty or if (composer.l(index)) 32 else 16
        }
        if ((dirty and 147) == 146 && composer.D()) {
            composer.e()
        } else {
            // The entry must be a non-null String; any other value, or an index outside the list,
            // throws before anything is composed.
            val label = labels.get(index) as String
            composer.L(1329182493)
            W_2.b(null, u_2.c(-37759115, hintText(label), composer), composer, 48)
            composer.A()
        }
    }
}
