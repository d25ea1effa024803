/*
 * Shows the details of one calendar occurrence in a column: a bold title, the date with a time
 * span or a fixed all-day label, the repeat label, and the location and note only when they are
 * not blank. Below them are two equal-width buttons. The event supplies the text fields, and the
 * occurrence supplies this instance's date and times. Each button first passes its data to its
 * callback and then sets the shared sheetState to null.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.CalendarEvent
import app.schedule.CalendarOccurrence
import java.time.LocalDate
import java.time.LocalTime

/**
 * sheetState holds the occurrence the sheet is showing. This class only ever writes null to it,
 * after a button callback has finished.
 */
private class EventDetailSheetContent(
    private val eventHolder: CalendarOccurrence,
    private val onEdit: (CalendarEvent, LocalDate, LocalTime) -> Unit,
    private val onDelete: (CalendarOccurrence) -> Unit,
    private val sheetState: MutableState<CalendarOccurrence?>
) {
    /**
     * The passed ColumnScope is never read. All layout comes from the inner Column, padded 20dp
     * horizontally and 8dp vertically.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The event holds the shared definition (title, repeat type, location, note), while
        // eventHolder holds the date and start and end of this single occurrence.
        val event = eventHolder.event
        // For a timed event, both startDateTime and endDateTime must be non-null, because the `!!`
        // throws otherwise. Each time is reduced to a LocalTime and formatted with timeFormatter,
        // giving "start - end" after the date.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                Text(
                    text = event.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier
                )
                val timeText =
                    if (event.isAllDay) "全天" else "${eventHolder.startDateTime!!.toLocalTime().format(timeFormatter)} - ${eventHolder.endDateTime!!.toLocalTime().format(timeFormatter)}"
                Text(
                    text = "日期：${eventHolder.date} · $timeText",
                    modifier = Modifier
                )
                Text(
                    text = "重复：${event.repeatType.label}",
                    modifier = Modifier
                )
                if (event.location.isNotBlank()) Text(
                    text = "地点：${event.location}",
                    modifier = Modifier
                )
                if (event.note.isNotBlank()) Text(
                    text = "备注：${event.note}",
                    modifier = Modifier
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Edit passes the event with this occurrence's date and start time, so the
                    // editor receives the specific instance. startDateTime must be non-null here
                    // even for all-day events. The sheet state is cleared only after onEdit
                    // returns.
                    TextButton(
                        onClick = {
                            onEdit(
                                event,
                                eventHolder.date,
                                eventHolder.startDateTime!!.toLocalTime()
                            )
                            sheetState.value = null
                        },
                        modifier = Modifier.weight(1f),
                        content = {
                            Text(text = "编辑", modifier = Modifier)
                        }
                    )
                    // Delete passes the whole occurrence rather than just the event, so the
                    // receiver knows which dated instance was chosen. Its label comes from the
                    // shared deleteButton lambda.
                    TextButton(
                        onClick = {
                            onDelete(eventHolder)
                            sheetState.value = null
                        },
                        modifier = Modifier.weight(1f),
                        content = composableSlot(ScheduleScreenComposables.deleteButton)
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        )
    }
}
