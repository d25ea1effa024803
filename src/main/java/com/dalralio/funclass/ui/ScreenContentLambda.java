/*
 * Composable lambda that renders MainScreen with the stored pair, click callback and view model,
 * taking the composer from its first argument.
 */
package com.dalralio.funclass.ui;

public final class ScreenContentLambda implements functions.Lambda2 {

    public final kotlin.Pair state;
    public final functions.Lambda0 onClick;
    public final MainViewModel viewModel;

    public ScreenContentLambda(kotlin.Pair state, functions.Lambda0 onClick, MainViewModel viewModel, int flags) {
        this.state = state;
        this.onClick = onClick;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerParam, java.lang.Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        // changedParam is not read; the flags passed to MainScreen come from j2_2.a(1) on every
        // call.
        int changed = androidx.compose.runtime.j2_2.a(1);
        MainScreenKtKt.MainScreen(state, (kotlin.jvm.functions.Function0) onClick, viewModel, composer, changed);
        return kotlin.Q0_2.a;
    }
}
