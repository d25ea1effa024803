/*
 * Composable content that forwards nine captured values unchanged to
 * ScheduleEditScreenKt.EditItemScreen. The changed argument of l() is not read, and the flags
 * passed are j2_2.a(1). The nullable Long and Integer values pass through as they are, so a null
 * start or end reaches EditItemScreen as null.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.ui.MainUiState;

public final class ScreenBodyLambda implements b3.p_2 {
    public final Long startMillis;
    public final Long endMillis;
    public final MainUiState uiState;
    public final b3.l_2 onStart;
    public final b3.a_2 onAction;
    public final Integer startHour;
    public final Integer endHour;
    public final boolean enabled;
    public final b3.l_2 onEnd;

    /**
     * The constructor takes its arguments in a different order from the field declarations. l()
     * passes them in constructor order.
     */
    public ScreenBodyLambda(MainUiState uiState, boolean enabled, Long startMillis, Long endMillis, Integer startHour,
            Integer endHour, b3.l_2 onStart, b3.l_2 onEnd, b3.a_2 onAction, int changedFlags) {
        this.uiState = uiState;
        this.enabled = enabled;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.startHour = startHour;
        this.endHour = endHour;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onAction = onAction;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = androidx.compose.runtime.j2_2.a(1);
        MainUiState uiState = this.uiState;
        boolean enabled = this.enabled;
        Long startMillis = this.startMillis;
        Long endMillis = this.endMillis;
        Integer startHour = this.startHour;
        Integer endHour = this.endHour;
        b3.l_2 onStart = this.onStart;
        b3.l_2 onEnd = this.onEnd;
        b3.a_2 onAction = this.onAction;
        // onStart and onEnd are cast from b3.l_2 to Function1. A callback that does not implement
        // Function1 fails here with ClassCastException.
        ScheduleEditScreenKt.EditItemScreen(uiState, enabled, startMillis, endMillis, startHour, endHour, (kotlin.jvm.functions.Function1) onStart, (kotlin.jvm.functions.Function1) onEnd, onAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
