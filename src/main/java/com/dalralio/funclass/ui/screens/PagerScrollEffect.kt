/*
 * Suspending wrapper that passes targetPage straight to pagerState.g, so it must be called from a
 * coroutine.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.pager.t0_2
import androidx.compose.foundation.pager.g

/** 将 Pager 滚动到目标页 */
internal suspend fun PagerScrollEffect(
    pagerState: t0_2,
    targetPage: Int
) {
    pagerState.g(targetPage)
}
