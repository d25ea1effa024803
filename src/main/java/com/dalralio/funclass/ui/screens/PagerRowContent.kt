/*
 * Fills a LazyListScope with one item per week number from 1 to count, each rendered by
 * PagerTableItem with the pager state, scope, selection state and schedule state.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.t0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.t_2
import com.dalralio.funclass.ui.ScheduleUiState
import kotlinx.coroutines.internal.g_2

class PagerRowContent(
    val count: Int,
    val index: Int,
    val onPageChange: Function1<Any?, Any?>,
    val pagerState: t0_2,
    val scope: g_2,
    val selectedState: MutableState<Any?>,
    val scheduleState: ScheduleUiState,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val listScope = p as LazyListScope
        // count 3 gives [1, 2, 3]; count 0 or less gives an empty list and no items.
        val weeks = (1..count).toList()
        val size = weeks.size
        val contentType = ListIndexer(weeks)
        val itemContent = PagerTableItem(weeks, index, onPageChange as (Any?) -> Unit, count, pagerState, scope, selectedState, scheduleState)
        // No key provider is passed, so items are identified by position.
        listScope.items(size, null, contentType, composableSlot(t_2(-632812321, itemContent, true)))
        return Unit
    }
}
