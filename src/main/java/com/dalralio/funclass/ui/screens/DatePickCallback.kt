/*
 * A picker callback that stores the picked value in one of two states, chosen by tag, and then
 * sets activePickerState to null.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class DatePickCallback(
    private val tag: String,
    private val firstDateState: MutableState<Any?>,
    private val secondDateState: MutableState<Any?>,
    private val activePickerState: MutableState<Any?>,
    private val pickKind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 casts the value to String and writes the first state only for tag "start". Other
        // kinds cast it to LocalDate and write the first state only for tag "target". Any other
        // tag writes the second state.
        when (pickKind) {
            0 -> {
                val date = value as String
                if (tag == "start") firstDateState.value = date else secondDateState.value = date
                activePickerState.value = null
            }
            else -> {
                val date = value as LocalDate
                if (tag == "target") firstDateState.value = date else secondDateState.value = date
                activePickerState.value = null
            }
        }
    }
}
