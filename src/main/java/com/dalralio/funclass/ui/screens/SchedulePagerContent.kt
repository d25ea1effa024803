/*
 * Builds the schedule screen's scaffold body: an optional LazyRow header built by PagerRowContent
 * above a HorizontalPager that takes the remaining height. The header row and the pager receive
 * the same PagerState and CoroutineScope. Every page gets the same table, time scheme, appearance,
 * date, text style and state holders. The page index is the only input that differs between pages.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import kotlinx.coroutines.CoroutineScope
import app.schedule.ResolvedCourseItem
import java.time.LocalDate

/**
 * Holds every input that the header row and the week pages need; the dialog, edit and detail state
 * holders are passed unchanged to each WeekPage.
 */
internal class SchedulePagerContent(
    private val startIndex: Int,
    private val pageCount: Int,
    private val onItemClick: (Int) -> Unit,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val uiState: MainUiState,
    private val showHeader: MutableState<Boolean>,
    private val table: ScheduleTable,
    private val scheme: TimeScheme,
    private val appearance: ScheduleAppearance,
    private val theme: FunClassVisualStyle,
    private val date: LocalDate,
    private val textStyle: TextStyle,
    private val selectedItem: MutableState<ResolvedCourseItem?>,
    private val onSelect: (ResolvedCourseItem, List<ResolvedCourseItem>) -> Unit,
    private val dialogState: MutableState<String?>,
    private val editState: MutableState<CourseEditState?>,
    private val detailState: MutableState<CourseDetailSelection?>
) : Function3<PaddingValues, Composer?, Int, Unit> {

    override fun invoke(innerPadding: PaddingValues, composer: Composer?, changed: Int) {
        val paddingMask = changed and 6 == 0
        // When the padding bits are 0, the composer is asked whether innerPadding changed, which
        // sets 4 for changed or 2 for unchanged; otherwise the caller's bits are kept.
        val paddingChanged =
            if (paddingMask) changed or (if (composer!!.changed(innerPadding)) 4 else 2) else changed
        // Skipping needs the masked bits to equal 18 and the composer to be skipping. For example,
        // changed 0 with unchanged padding gives 2, and 2 and 19 is 2, so the body recomposes.
        if (paddingChanged and 19 == 18 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
        } else {
            // The body is written as a composable lambda and then called directly as a
            // two-argument function with this composer and changed value 1.
            val body: @Composable () -> Unit = {
            val boxModifier = Modifier.fillMaxSize().padding(innerPadding)
            Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
                val columnModifier = Modifier.fillMaxSize()
                Column(modifier = columnModifier) {
                    // Reading showHeader.value during composition subscribes this body, so
                    // toggling the flag adds or removes the header row on the next recomposition.
                    if (showHeader.value) {
                        val headerModifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)
                        val headerSpacing = Arrangement.spacedBy(6.dp)
                        LazyRow(
                            modifier = headerModifier,
                            horizontalArrangement = headerSpacing
                        ) {
                            // The header row receives pagerState, scope and showHeader, the same
                            // holders the rest of this body uses, along with startIndex, pageCount
                            // and onItemClick.
                            PagerRowContent(
                                startIndex = startIndex,
                                pageCount = pageCount,
                                onItemClick = onItemClick,
                                pagerState = pagerState,
                                scope = scope,
                                showHeader = showHeader,
                                uiState = uiState
                            )
                        }
                    }
                    // weight(1f) gives the pager all the height left in the Column after the
                    // optional header, so the pages resize when the header is toggled.
                    val pagerModifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                    // Every page receives the same date and inputs; the page index picks its week.
                    HorizontalPager(
                        state = pagerState,
                        modifier = pagerModifier
                    ) { page ->
                        WeekPage(
                            pageNumber = page,
                            uiState = uiState,
                            table = table,
                            scheme = scheme,
                            appearance = appearance,
                            theme = theme,
                            date = date,
                            textStyle = textStyle,
                            selectedItem = selectedItem.value,
                            onSelect = onSelect,
                            dialogState = dialogState,
                            editState = editState,
                            detailState = detailState
                        )
                    }
                }
            }
            }; (body as (Composer, Int) -> Unit)(composer!!, 1)
        }
    }
}
