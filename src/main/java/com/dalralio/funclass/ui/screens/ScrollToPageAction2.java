/*
 * Reports a target page to onPageChange and clears the scrolling flag. When the pager is
 * elsewhere, it also hands a PagerScrollTask for the adjusted index to k_2.c with the captured
 * scope.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.MutableState;
import functions.Lambda0;
import functions.Lambda1;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;

@kotlin.L_2
final class ScrollToPageAction2 implements Lambda0<Unit> {
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final int targetPage;
    public final int pageCount;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final kotlinx.coroutines.internal.g_2 scope;
    public final MutableState scrolling;

    public ScrollToPageAction2(kotlin.jvm.functions.Function1 onPageChange, int targetPage, int pageCount, androidx.compose.foundation.pager.PagerState pagerState, kotlinx.coroutines.internal.g_2 scope, MutableState scrolling) {
        this.onPageChange = onPageChange;
        this.targetPage = targetPage;
        this.pageCount = pageCount;
        this.pagerState = pagerState;
        this.scope = scope;
        this.scrolling = scrolling;
    }

    @Override
    public final Object invoke() {
        int targetPage = this.targetPage;
        Integer page = targetPage;
        // The callback and the flag are updated before any page check, so they change even when no
        // task is created.
        onPageChange.invoke(page);
        DateTimeFormatter formatter = ScheduleScreenKt.timeFormatter;
        scrolling.setValue(Boolean.FALSE);
        // Pages are zero-based while the target is one-based
        int pageIndex = kotlin.ranges.s_2.f(targetPage - 1, 0, this.pageCount - 1);
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        if (pagerState.getCurrentPage() != pageIndex) {
            PagerScrollTask task = new PagerScrollTask(pagerState, pageIndex, null);
            kotlinx.coroutines.k_2.c(scope, null, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}
