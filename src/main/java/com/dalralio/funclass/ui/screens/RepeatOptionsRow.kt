/*
 * Fills a flow row with three selectable items: today, week and total. An item is marked selected
 * when selectedRepeatState holds 0, 1 or 2 respectively. Each item's click action is a
 * CalendarNavAction built around the same int state with 2, 3 or 4. Each action is created in its
 * own replace group on first composition and reused from then on. The first two items take fixed
 * labels from ScheduleComposables. The third item's label comes from a library call that wraps
 * TotalScheduleTitle(viewModel).
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import com.dalralio.funclass.ui.ScheduleUiState

internal class RepeatOptionsRow(
    private val selectedRepeatState: MutableIntState,
    private val viewModel: ScheduleUiState,
) : (FlowRowScope, Composer, Int) -> Unit {

    override operator fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Skipping here depends only on the change mask and composer; the scope is never compared.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = TIME_FORMATTER
            val empty = Composer.Empty

            // Reading intValue during composition ties this row to the state, so a change to it
            // recomposes the row and moves the selection.
            val todaySelected = selectedRepeatState.intValue == 0
            composer.startReplaceGroup(644524172)
            var todayAction = composer.rememberedValue()
            // Unlike the list and top bar, there is no input check: an action is built only when
            // the slot is empty, and after that it is reused.
            if (todayAction == empty) {
                todayAction = CalendarNavAction(selectedRepeatState, 2)
                composer.updateRememberedValue(todayAction)
            }
            val onTodayClick = todayAction as () -> Unit
            composer.endReplaceGroup()
            androidx.compose.material3.P2_2.c(
                todaySelected, onTodayClick, ScheduleComposables.todayLabel, null, false, null, null, null, null,
                composer, 432,
            )

            val weekSelected = selectedRepeatState.intValue == 1
            composer.startReplaceGroup(644528108)
            var weekAction = composer.rememberedValue()
            if (weekAction == empty) {
                weekAction = CalendarNavAction(selectedRepeatState, 3)
                composer.updateRememberedValue(weekAction)
            }
            val onWeekClick = weekAction as () -> Unit
            composer.endReplaceGroup()
            androidx.compose.material3.P2_2.c(
                weekSelected, onWeekClick, ScheduleComposables.weekLabel, null, false, null, null, null, null,
                composer, 432,
            )

            // Each item is selected by its own state value; a value outside 0..2 leaves all three
            // unselected.
            val totalSelected = selectedRepeatState.intValue == 2
            composer.startReplaceGroup(644532044)
            var totalAction = composer.rememberedValue()
            if (totalAction == empty) {
                totalAction = CalendarNavAction(selectedRepeatState, 4)
                composer.updateRememberedValue(totalAction)
            }
            val onTotalClick = totalAction as () -> Unit
            composer.endReplaceGroup()
            // The third item's label is built from viewModel through TotalScheduleTitle rather
            // than being a fixed ScheduleComposables label.
            androidx.compose.material3.P2_2.c(
                totalSelected,
                onTotalClick,
                androidx.compose.runtime.internal.u_2.c(1048904372, TotalScheduleTitle(viewModel), composer),
                null, false, null, null, null, null,
                composer, 432,
            )
        }
    }
}
