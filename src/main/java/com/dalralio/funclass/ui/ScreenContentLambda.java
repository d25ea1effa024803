package com.dalralio.funclass.ui;

public final class ScreenContentLambda implements functions.Lambda2 {

    public final kotlin.Y_2 state;
    public final functions.Lambda0 onClick;
    public final ImportViewModel viewModel;

    /**
     * flags is not stored.
     */
    public ScreenContentLambda(kotlin.Y_2 state, functions.Lambda0 onClick, ImportViewModel viewModel, int flags) {
        this.state = state;
        this.onClick = onClick;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerParam, java.lang.Object changedParam) {
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) composerParam;
        // The incoming changedParam is ignored and a fixed value is passed instead.
        int changed = androidx.compose.runtime.j2_2.a(1);
        MainScreenKt.MainScreen(state, onClick, viewModel, composer, changed);
        return kotlin.Q0_2.a;
    }
}
