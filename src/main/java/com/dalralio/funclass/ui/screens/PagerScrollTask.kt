package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launched task of ScrollToPageAction2: scrolls the pager to the page. */
internal class PagerScrollTask(private val pagerState: PagerState, private val page: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PagerScrollEffect(pagerState, page)
}
