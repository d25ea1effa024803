/*
 * Shows one filter chip for each fixed reminder lead time. Tapping a chip passes a copy of the
 * settings, with only courseMinutesBefore replaced, to onSelect. Storing that copy is left to the
 * caller, so the highlighted chip changes only once new settings are passed in.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalralio.funclass.core.model.ReminderSettings

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
internal class ReminderMinutesRow(
    private val settings: ReminderSettings,
    private val onSelect: (ReminderSettings) -> Unit,
) {

    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // A chip is selected only on an exact match. A stored value outside 5, 10, 15, 20 and 30,
        // such as 45, leaves every chip unselected.
        listOf(5, 10, 15, 20, 30).forEach { minutes ->
            FilterChip(
                selected = settings.courseMinutesBefore == minutes,
                onClick = { onSelect(settings.copy(courseMinutesBefore = minutes)) },
                label = {
                    Text(
                        text = if (minutes == 0) "准时" else "${minutes}分钟",
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            )
        }
    }
}
