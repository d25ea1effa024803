/*
 * Provides the action row of the schedule top bar. While the shown page differs from the current
 * academic week, it first emits an entry through F1_2.d whose click handler gets the back
 * callback, the UI state, the page count, the pager state and a scope made from the coroutine
 * context. It then calls h9.a twice, with the menu callback and with a wrapper around onAction.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.dalralio.funclass.ui.MainUiState
import kotlinx.coroutines.CoroutineScope

private class ScheduleTopBar(
    val pageIndex: Int,
    val viewModel: MainUiState,
    val onNavigateBack: Function0<Unit>,
    val totalPages: Int,
    val pagerState: PagerState,
    val coroutineScope: CoroutineScope,
    val onMenuClick: Function0<Unit>,
    val onAction: Function2<Any, Any, Unit>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        topAppBarScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Only offered while another week than the current one is shown
        if (this.pageIndex != this.viewModel.currentAcademicWeek) {
            // For example, with pageIndex 5 and currentAcademicWeek 3 this entry comes before the
            // other two; with both equal to 3 only the h9.a entries appear.
            F1_2.d(
                onClick = WeekSelectionSync(object : functions.a_2<Any?> { override fun c(): Any? = onNavigateBack() }, this.viewModel, this.totalPages, this.pagerState, kotlinx.coroutines.internal.g_2(this.coroutineScope.coroutineContext)) as () -> Unit,
                modifier = null, enabled = false, shape = null, colors = null, elevation = null, content = ScheduleScreenComposables.thisWeekButton, composer = composer, changed = 0, default = 510
            )
        }
        h9.a(this.onMenuClick, null, false, null, ScheduleScreenComposables.appearanceLabel, composer, 0, 6)
        h9.a(androidx.room.m1_2(6, this.onAction), null, false, null, ScheduleScreenComposables.addCourseLabel, composer, 0, 6)
    }
}
