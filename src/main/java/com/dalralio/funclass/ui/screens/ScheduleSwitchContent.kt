/*
 * Draws the schedule switcher: a clickable row with the schedule name and an icon opens a dropdown
 * of switch options, and below it a rounded pill shows the week index and opens a dialog when
 * tapped. Whether the menu and the dialog are visible lives in caller-owned MutableState flags
 * that this code sets. onSwitch is only handed on to the menu items.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ca
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import icons.SwitchIcon
import java.time.format.DateTimeFormatter
import androidx.compose.ui.text.font.*
import androidx.compose.ui.graphics.Color

@Composable
internal fun ScheduleSwitchContent(
    state: MainUiState,
    scheduleTable: ScheduleTable,
    index: Int,
    onSwitch: (Int) -> Unit,
    theme: FunClassVisualStyle,
    showOptions: MutableState<Boolean>,
    showDialog: MutableState<Boolean>
) {
    // Drives both the container colour and the label below; only the shown week that equals
    // currentAcademicWeek is highlighted.
    val isActive = index == state.currentAcademicWeek

    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // The whole row is the tap target, so the name opens the menu as well as the icon.
        Row(
            modifier = Modifier.clickable { showOptions.value = true },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the name all leftover width on a single ellipsized line, which keeps
            // room for the icon when the name is long.
            Text(
                text = scheduleTable.name,
                modifier = Modifier.weight(1f),
                fontWeight = androidx.compose.ui.text.font.i0_2.k,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ca.b(currentComposer).h
            )
            Icon(SwitchIcon.get(), contentDescription = "\u5207\u6362\u8bfe\u8868")
            val formatter: DateTimeFormatter = timeFormatter

            // The menu is anchored inside the row. Dismissing it clears showOptions, the same flag
            // the row's click sets.
            DropdownMenu(
                expanded = showOptions.value,
                onDismissRequest = { showOptions.value = false }
            ) {
                ScheduleSwitchMenuItems(state, onSwitch, scheduleTable, showOptions)
            }
        }

        // 本周用主色容器，其它周用次要底色；半透明风格下降低不透明度
        Surface(
            onClick = { showDialog.value = true },
            shape = RoundedCornerShape(99),
            color = Color(if (isActive) {
                // Example: with a visible background the current week gets 0.85f applied to
                // ca.a(...).c and other weeks get 0.88f applied to .y. Without a visible
                // background both use 1.0f.
                androidx.compose.ui.graphics.W_2.b(if (theme.hasVisibleBackground) 0.85f else 1.0f, ca.a(currentComposer).c)
            } else {
                androidx.compose.ui.graphics.W_2.b(if (theme.hasVisibleBackground) 0.88f else 1.0f, ca.a(currentComposer).y)
            }.toULong())
        ) {
            // isActive is passed on so the label can match the highlighted container.
            ScheduleIndexLabel(index, isActive)
        }
    }
}
