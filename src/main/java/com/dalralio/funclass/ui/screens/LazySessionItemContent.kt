/*
 * Lays out the picker buttons. invoke wraps a FlowRowPickerButtons built from both callbacks in
 * u_2.c under a fixed key and passes it to m1_2.a together with k_2.g(8) and k_2.g(6).
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.y_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.x_2

class LazySessionItemContent(
    private val onFirstAction: (Int) -> Unit,
    private val onSecondAction: (Int) -> Unit
) : (y_2, x_2, Int) -> Unit {
    override fun invoke(p1: y_2, p2: x_2, p3: Int) {
        val threads = p2
        if ((p3 and 0x11) == 16 && threads.D()) {
            p2.e()
        } else {
            val rowHorizontalArrangementForConfiguredItemCount = k_2.a
            val rowVerticalArrangement = k_2.g(8)

            val rowHorizontalArrangement = k_2.g(6)

            // A new FlowRowPickerButtons is constructed on each pass through the else branch, with
            // onFirstAction as its first callback and onSecondAction as its second.
            val content = u_2.c(392568273, FlowRowPickerButtons(onFirstAction, onSecondAction), p2)

            m1_2.a(null, rowVerticalArrangement, rowHorizontalArrangement, 0, 0, null, content, p2, 1573296, 57)
        }
    }
}
