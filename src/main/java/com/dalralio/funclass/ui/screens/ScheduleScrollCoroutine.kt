/*
 * Keeps a schedule pager on the selected week. It jumps instantly when the table id differs from
 * the one last seen, and animates otherwise.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.ui.MainUiState

suspend fun scheduleScrollCoroutine(
    uiState: MainUiState,
    weekCount: Int,
    scheduleTable: ScheduleTable,
    pagerState: PagerState,
    lastStartDateState: MutableState<Long>,
) {
    // Weeks are 1-based in the UI state, pages are 0-based
    val targetWeek = (uiState.selectedWeek - 1).coerceIn(0, weekCount - 1)
    val timeFormatter = timeFormatter
    val tableStartDate = scheduleTable.id
    // The page index is clamped: for example, selectedWeek 25 with 20 weeks gives page 19. The new
    // id is recorded before the jump.
    if (lastStartDateState.value != tableStartDate) {
        lastStartDateState.value = tableStartDate
        if (pagerState.currentPage != targetWeek) {
            pagerState.scrollToPage(targetWeek)
        }
    } else if (pagerState.currentPage != targetWeek && pagerState.settledPage != targetWeek && !pagerState.isScrollInProgress) {
        // Animates only when the pager is neither on nor settled at the target and no scroll is
        // running.
        pagerState.animateScrollToPage(targetWeek)
    }
}
