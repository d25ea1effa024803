/*
 * Renders the editable fields for a schedule's first-week settings: a name, a start date, start
 * and end times, and a Sunday-first switch. Every value lives in a MutableState supplied by the
 * caller, so the class keeps no state of its own. Each control reads its state on recomposition
 * and writes user input straight back. The date field only raises showDatePickerState and leaves
 * any picker dialog to whatever observes that flag. Because invoke is an operator, an instance is
 * called like a composable function from inside another composable.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.icons.CalendarIcons
import app.icons.dateIcon
import com.dalralio.funclass.ui.components.PickerField
import java.time.LocalDate

/**
 * Each constructor argument is shared with the caller, which sees every edit through the same
 * state objects.
 */
internal class FirstWeekSettingsContent(
    private val nameState: MutableState<String>,
    private val startDateState: MutableState<LocalDate>,
    private val showDatePickerState: MutableState<Boolean>,
    private val startTimeState: MutableState<String>,
    private val endTimeState: MutableState<String>,
    private val sundayFirstState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The local holds the same state object that the lambda below captures, so writes from
            // onValueChange land in the caller's state.
            val nameState = nameState
            OutlinedTextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ScreenComposableLambdas.composableLambda11 as @Composable () -> Unit,
                singleLine = true,
            )
            val startDateState = startDateState
            val showDatePickerState = showDatePickerState
            // Shows the date as LocalDate's year-month-day text. Tapping only sets the picker flag
            // to true; nothing here sets it back.
            PickerField(
                "第一周开学日期",
                startDateState.value.toString(),
                CalendarIcons.dateIcon(),
                Modifier.fillMaxWidth(),
                { showDatePickerState.value = true },
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both time fields store the raw text unchanged. The number keyboard is only an
                // input hint, so typed characters are kept as they are.
                val startTimeState = startTimeState
                // weight(1f) on both fields splits the row width evenly between start and end.
                OutlinedTextField(
                    value = startTimeState.value,
                    onValueChange = { startTimeState.value = it },
                    modifier = Modifier.weight(1f),
                    label = ScreenComposableLambdas.composableLambda12 as @Composable () -> Unit,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                val endTimeState = endTimeState
                OutlinedTextField(
                    value = endTimeState.value,
                    onValueChange = { endTimeState.value = it },
                    modifier = Modifier.weight(1f),
                    label = ScreenComposableLambdas.composableLambda13 as @Composable () -> Unit,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label takes all the width the switch leaves free, and its end padding keeps
                // long text clear of the switch.
                Text(
                    text = "以周日作为每周第一天",
                    modifier = Modifier.weight(1f).padding(end = 12.dp),
                )
                val sundayFirstState = sundayFirstState
                Switch(
                    checked = sundayFirstState.value,
                    onCheckedChange = { sundayFirstState.value = it },
                )
            }
        }
    }
}
