/*
 * Writes its argument into state, casting by kind to String, to Boolean, or to digits-only text
 * passed through E_2.X; always returns Unit.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.text.E_2

class FieldUpdateLambda(
    val kind: Int,
    val state: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        // Unlisted kinds, e.g. 14, store a Boolean; an argument of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> state.value = p as String
            1, 8, 11, 12, 13 -> state.value = p as Boolean
            // keep only the digits of the input
            2, 3, 5 -> state.value = E_2.X(2, (p as String).filter { Character.isDigit(it) })
            4, 6, 7, 9, 10 -> state.value = p as String
            else -> state.value = p as Boolean
        }
        return Unit
    }
}
