/*
 * Writes a new value into a Compose state holder, with the kind number given at construction
 * choosing the cast and any input filtering. Kinds 4, 9 and 25 take a Boolean, 5 and 6 a
 * LocalDate, and all others a String, with 20, 23, 24 and 27 also cut down to digits. A value of
 * the wrong type for the kind throws ClassCastException instead of being stored.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class StateSetter(
    private val kind: Int,
    state: MutableState<*>,
) : (Any?) -> Unit {
    /**
     * The unchecked cast lets any value be written; only the casts in invoke enforce the type.
     */
    @Suppress("UNCHECKED_CAST") private val state = state as MutableState<Any?>
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> state.value = p1 as String
            1 -> state.value = p1 as String
            2 -> state.value = p1 as String
            3 -> state.value = p1 as String
            4 -> state.value = p1 as Boolean
            5 -> state.value = p1 as LocalDate
            6 -> state.value = p1 as LocalDate
            7 -> state.value = p1 as String
            8 -> state.value = p1 as String
            9 -> state.value = p1 as Boolean
            10 -> state.value = p1 as String
            11 -> state.value = p1 as String
            12 -> state.value = p1 as String
            13 -> state.value = p1 as String
            14 -> state.value = p1 as String
            15 -> state.value = p1 as String
            16 -> state.value = p1 as String
            17 -> state.value = p1 as String
            18 -> state.value = p1 as String
            19 -> state.value = p1 as String
            // Keeps digits only, at most two of them.
            20 -> state.value = (p1 as String).filter { it.isDigit() }.take(2)
            21 -> state.value = p1 as String
            22 -> state.value = p1 as String
            // For example "1a23" becomes "12".
            23 -> state.value = (p1 as String).filter { it.isDigit() }.take(2)
            24 -> state.value = (p1 as String).filter { it.isDigit() }.take(2)
            25 -> state.value = p1 as Boolean
            26 -> state.value = p1 as String
            // Allows three digits instead of two: "12345" becomes "123".
            27 -> state.value = (p1 as String).filter { it.isDigit() }.take(3)
            28 -> state.value = p1 as String
            else -> state.value = p1 as String
        }
    }
}
