/*
 * Row content that passes El.b a text naming the two selected indices, each formatted by
 * ItemAtIndexLabel.indexLabel from its own MutableIntState.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.El
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*

internal class SwapLabelContent(
    private val leftSelectionState: MutableIntState,
    private val rightSelectionState: MutableIntState
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Returns early when the masked flags equal 16 and the composer is skipping; otherwise the
        // label is built again.
        if ((p3 and 17) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // Both int states are read while building the text, so a change to either selection makes
        // this label recompose.
        El.b(
            "对调 ${ItemAtIndexLabel.indexLabel(leftSelectionState.intValue)} 与 ${ItemAtIndexLabel.indexLabel(rightSelectionState.intValue)}",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            p2,
            0,
            0,
            131070
        )
    }
}
