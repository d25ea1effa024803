/*
 * Suspend lambda that, once launched in a coroutine, moves the pager to a fixed page without
 * animating.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private class ScrollToPageAction(val pagerState: PagerState, val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)
    }
}
