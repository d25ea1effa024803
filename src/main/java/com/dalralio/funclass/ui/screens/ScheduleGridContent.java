/*
 * Renders a top bar from thirteen captured values. On each l call that is not skipped, it reads
 * TopAppBarColors from AppThemeKt.typographyScheme and builds two wrappers. The title is a
 * ScheduleSwitchContent built from the week index, UI state, theme, selection state, schedule,
 * select callback and edit state. The actions are a ScheduleTopBar built from the week index, UI
 * state, add callback, period count, pager state, scope, page-change callback and bottomBar. Both
 * wrappers and the colors then go to y0_2.b, with its third slot left null.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.u_2;
import androidx.compose.runtime.Composer;
import functions.a_2;
import functions.l_2;
import functions.p_2;
import com.dalralio.funclass.core.model.ScheduleTable;
import com.dalralio.funclass.ui.MainUiState;
import com.dalralio.funclass.ui.theme.AppThemeKt;
import com.dalralio.funclass.ui.theme.FunClassVisualStyle;
import kotlin.Q0_2;
import kotlinx.coroutines.internal.g_2;

@kotlin.L_2
final class ScheduleGridContent implements p_2<Composer, Integer, Q0_2> {
    /**
     * weekIndex and uiState are given to both wrappers, so the title and the actions always
     * receive the same week and state.
     */
    public final int weekIndex;
    public final MainUiState uiState;
    public final FunClassVisualStyle theme;
    public final MutableState selectionState;
    public final ScheduleTable schedule;
    public final l_2 onSelect;
    public final MutableState editState;
    public final a_2 onAdd;
    public final int periodCount;
    public final PagerState pagerState;
    public final g_2 scope;
    public final a_2 onPageChange;
    /**
     * Filled from the constructor parameter named content. It is only forwarded to ScheduleTopBar
     * and never invoked here.
     */
    public final p_2 bottomBar;

    public ScheduleGridContent(
            int weekIndex,
            MainUiState uiState,
            FunClassVisualStyle theme,
            MutableState selectionState,
            ScheduleTable schedule,
            l_2 onSelect,
            MutableState editState,
            a_2 onAdd,
            int periodCount,
            PagerState pagerState,
            g_2 scope,
            a_2 onPageChange,
            p_2 content
    ) {
        this.weekIndex = weekIndex;
        this.uiState = uiState;
        this.theme = theme;
        this.selectionState = selectionState;
        this.schedule = schedule;
        this.onSelect = onSelect;
        this.editState = editState;
        this.onAdd = onAdd;
        this.periodCount = periodCount;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onPageChange = onPageChange;
        this.bottomBar = content;
    }

    @Override
    public Object l(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = ((Number) arg1).intValue();
        // When the low two bits equal 2 and the composer can skip, the whole group is skipped. For
        // example, changed = 2 skips, while changed = 0 or 3 always renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colors are read from the composer before either wrapper is created and are
            // passed as the seventh argument of y0_2.b.
            TopAppBarColors materials = AppThemeKt.typographyScheme(composer);
            ComposableLambda title = u_2.c(
                    -235917771,
                    new ScheduleSwitchContent(
                            weekIndex,
                            uiState,
                            theme,
                            selectionState,
                            schedule,
                            onSelect,
                            editState
                    ),
                    composer
            );
            ComposableLambda actions = u_2.c(
                    786921696,
                    new ScheduleTopBar(
                            weekIndex,
                            uiState,
                            onAdd,
                            periodCount,
                            pagerState,
                            scope,
                            onPageChange,
                            bottomBar
                    ),
                    composer
            );
            y0_2.b(
                    title,
                    null,
                    null,
                    actions,
                    0.0F,
                    null,
                    materials,
                    null,
                    composer,
                    3078,
                    182
            );
        }
        return Q0_2.a;
    }
}
