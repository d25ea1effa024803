/*
 * Links pager state to a page callback. invoke builds a flow from m1_2(5, pagerState) through
 * u3_2.m and q_2.k, then suspends while an IndexCollector built with onPageChanged and currentPage
 * consumes it.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.pager.t0_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.u3_2
import androidx.room.m1_2
import kotlinx.coroutines.T_2
import kotlinx.coroutines.flow.q_2
import kotlinx.coroutines.flow.a

/**
 * 从分页器状态生成快照流，去重后交给 [ScheduleScreenCollector] 收集。
 */
internal class SchedulePagerSync(
    private val pagerState: t0_2,
    private val onPageChanged: (Int) -> Unit,
    private val currentPage: C1_2<Int>
) : suspend (T_2) -> Unit {
    override suspend fun invoke(p1: T_2) {
        val pageFlow = q_2.k(u3_2.m(m1_2(5, pagerState)))
        // Each value is cast to Int before reaching onPageChanged; a non-Int value would throw
        // ClassCastException.
        pageFlow.a(IndexCollector<Int>({ onPageChanged(it as Int) }, currentPage))
    }
}
