/*
 * Holds the ImportScreenContent inputs so the composable can be called again with the same state
 * and callbacks. The changed flags passed on always come from updateChangedFlags applied to 1.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalralio.funclass.ui.MainUiState;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes ImportScreenContent with the ten captured arguments. Only the first
 * invoke argument, cast to Composer, is used; the second is ignored.
 */
public final class ScheduleContentLambda implements Lambda2 {
    /**
     * Fields are passed in declaration order. Three are Lambda1, four are Lambda0 and two are
     * Lambda2, so swapping two of the same type still compiles but hands callbacks to the wrong
     * parameters.
     */
    public final MainUiState state;
    public final Lambda2 content;
    public final Lambda0 onClick;
    public final Lambda2 header;
    public final Lambda1 onSelect;
    public final Lambda1 onChange;
    public final Lambda0 onDismiss;
    public final Lambda0 onConfirm;
    public final Lambda0 onCancel;
    public final Lambda1 onCheck;

    public ScheduleContentLambda(MainUiState state, Lambda2 content, Lambda0 onClick, Lambda2 header, Lambda1 onSelect, Lambda1 onChange, Lambda0 onDismiss, Lambda0 onConfirm, Lambda0 onCancel, Lambda1 onCheck, int changed) {
        this.state = state;
        this.content = content;
        this.onClick = onClick;
        this.header = header;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onCheck = onCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The final state field is passed as captured, so each call renders that MainUiState
        // rather than a newer one.
        ImportScreenKt.ImportScreenContent(this.state, this.content, this.onClick, this.header, this.onSelect, this.onChange, this.onDismiss, this.onConfirm, this.onCancel, this.onCheck, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
