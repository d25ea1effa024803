/*
 * Provides the building blocks for date and time fields: a tappable card that shows a label above
 * a value, a date picker dialog and a 24-hour time picker dialog. PickerField, TimeField and
 * DateTimePickerField all render the same ReadOnlyPickerField card. The top-level functions that
 * take a Composer and an int, and the members of the DateTimePickerComponents object, serve
 * callers that run these pieces by passing a composer explicitly. They go through call, which
 * casts the composable lambda to a function of (Composer, Int) and invokes it with 1. Callbacks
 * from these callers return Any?, so each one is wrapped in a Unit lambda that drops the result.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dalralio.funclass.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

/** Runs a composable for a compiled-form caller that passes its composer. */
private fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

/** A read-only field: tapping it opens a picker; shows the label above the current value. */
@Composable
fun ReadOnlyPickerField(label: String, value: String, icon: ImageVector, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The whole card is the click target, so a tap on the icon or on either text also runs
    // onClick.
    OutlinedCard(onClick = onClick, modifier = modifier) {
        Row(Modifier.padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription leaves the icon out of accessibility readouts, so the
            // label text carries the meaning.
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Column {
                Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(value, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

@Composable
fun PickerField(label: String, value: String, icon: ImageVector, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ReadOnlyPickerField(label, value, icon, modifier, onClick)

@Composable
fun TimeField(label: String, value: String, icon: ImageVector, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ReadOnlyPickerField(label, value, icon, modifier, onClick)

@Composable
fun DateTimePickerField(label: String, value: String, icon: ImageVector, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ReadOnlyPickerField(label, value, icon, modifier, onClick)

/**
 * The changed argument is not forwarded. The card is always run with 1 through call.
 */
fun showValueCard(
    label: String, value: String, icon: ImageVector, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int,
) = call(composer) { ReadOnlyPickerField(label, value, icon, modifier) { onClick() } }

/** Date picker dialog; the picked day (read in UTC) goes to [onConfirm]. */
@Composable
fun showDatePickerDialog(initial: LocalDate, title: String, onDismiss: () -> Unit, onConfirm: (LocalDate) -> Unit) {
    // The date becomes the epoch millis of its UTC midnight, because the picker state reads millis
    // as UTC. For example, 2024-09-02 becomes 1725235200000, and reading it back in UTC gives the
    // same day.
    val state = rememberDatePickerState(initialSelectedDateMillis = initial.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DatePickerContent(state, initial, onConfirm)(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    ) {
        // The receiver this is the dialog body's ColumnScope, passed first so the content lays out
        // inside that column.
        DatePickerDialogContent(state, title)(this, currentComposer, 0)
    }
}

fun StartDatePickerDialog(
    date: LocalDate, title: String, onDismiss: () -> Any?, onPick: (LocalDate) -> Any?, composer: Composer, changed: Int,
) = call(composer) { showDatePickerDialog(date, title, { onDismiss() }, { onPick(it) }) }

/** Time picker dialog for an "HH:mm" value; the picked time goes to [onConfirm] as "HH:mm". */
@Composable
fun showTimePickerDialog(initial: String, title: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // LocalTime.parse needs ISO text with a two-digit hour, so "8:00" throws while "08:00" works.
    // Any seconds in the text are parsed and then dropped.
    val time = LocalTime.parse(initial)
    // With is24Hour set to true, hours run from 0 to 23 whatever the device's clock setting is.
    val state = rememberTimePickerState(time.hour, time.minute, is24Hour = true)
    // dialMode starts true and is remembered, so a switch made while the dialog stays open
    // survives recomposition.
    val dialMode = remember { mutableStateOf(true) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(String.format("%02d:%02d", state.hour, state.minute)) }) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text(title) },
        text = { ScheduleTableToggleContent(state, dialMode).invoke(currentComposer, 0) },
    )
}

/** The same pieces under the names the compiled-form callers use. */
object DateTimePickerComponents {
    /**
     * This member names the top-level showValueCard by its full path, because a bare call with the
     * same arguments would resolve to this member and call itself.
     */
    @JvmStatic
    fun showValueCard(
        label: String, value: String, icon: ImageVector, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int,
    ) = com.dalralio.funclass.ui.components.showValueCard(label, value, icon, modifier, onClick, composer, changed)

    @JvmStatic
    fun pickerField(
        label: String, value: String, icon: ImageVector, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int,
    ) = showValueCard(label, value, icon, modifier, onClick, composer, changed)

    /**
     * Inside the lambda, the four-argument showTimePickerDialog call resolves to the top-level
     * composable, not to this seven-argument member, so it does not recurse.
     */
    @JvmStatic
    fun showTimePickerDialog(
        initial: String, title: String, onDismiss: () -> Any?, onConfirm: (String) -> Any?, composer: Composer, changed: Int,
    ) = call(composer) { showTimePickerDialog(initial, title, { onDismiss() }, { onConfirm(it) }) }
}
