/*
 * Builds the table chooser chips for the config screen. The first chip stands for id 0 and uses
 * the followCourseContent label, and one more chip follows per table. A click writes that chip's
 * id into selectedState, and the chip whose id matches the current value shows as selected. The
 * plain overload wraps the chips as FlowRow content and casts tablesState.
 */
package com.dalralio.funclass.widget

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dalralio.funclass.core.model.ScheduleTable

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.TableSelectorRowContent(
    selectedState: MutableLongState,
    tablesState: MutableState<List<ScheduleTable>>,
) {
    val selectedTableId = selectedState.longValue

    // A table whose id is 0 would also light up this chip, because both compare against the same
    // value.
    FilterChip(
        selected = selectedTableId == 0L,
        onClick = remember { { selectedState.longValue = 0L } },
        label = WidgetComposables.followCourseContent,
    )

    // Each onClick is remembered per table, so recomposition keeps the same lambda while that
    // table object is unchanged.
    tablesState.value.forEach { table ->
        FilterChip(
            selected = selectedTableId == table.id,
            onClick = remember(table) { { selectedState.longValue = table.id } },
            label = { Text(table.name) },
        )
    }
}

/** The chips as the FlowRow content WidgetScreenContent builds from its states. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
internal fun TableSelectorRowContent(selectedState: MutableLongState, tablesState: MutableState<*>): @Composable FlowRowScope.() -> Unit =
    { this.TableSelectorRowContent(selectedState, tablesState as MutableState<List<ScheduleTable>>) }
