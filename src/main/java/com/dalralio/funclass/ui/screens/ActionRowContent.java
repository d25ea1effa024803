/*
 * Builds the content of a bar on each composition that is not skipped. It hands four things to
 * androidx.compose.material3.y0_2.b: shared composable lambda 04, a DismissButtonContent wrapping
 * onSave, a TopAppBarContent4 built from the view model and the dialog flag, and the theme's
 * TopAppBarColors.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.TopAppBarColors;

import com.dalralio.funclass.ui.MainUiState;
import com.dalralio.funclass.ui.theme.AppThemeKt;
import functions.Lambda0;
import functions.Lambda2;

@kotlin.L_2
final class ActionRowContent implements Lambda2<androidx.compose.runtime.Composer, Integer, kotlin.Q0_2> {
    public final Lambda0 onSave;
    public final MainUiState viewModel;
    public final androidx.compose.runtime.MutableState showDialogState;

    public ActionRowContent(Lambda0 onSave, MainUiState mainUiState, androidx.compose.runtime.MutableState showDialogState) {
        this.onSave = onSave;
        this.viewModel = mainUiState;
        this.showDialogState = showDialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changedArg equal 2 and the composer reports it may skip, the
        // group is skipped and the earlier output stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopAppBarColors typographyScheme = AppThemeKt.typographyScheme(composer);
            androidx.compose.runtime.internal.ComposableLambda screenComposableLambdas = ScreenComposableLambdas.INSTANCE.getComposableLambda04();
            // onSave reaches the UI only through DismissButtonContent, which uses it as the
            // button's click callback.
            androidx.compose.material3.y0_2.b(screenComposableLambdas, null, androidx.compose.runtime.internal.u_2.c(397091946, new DismissButtonContent(this.onSave), composer), androidx.compose.runtime.internal.u_2.c(-1481619245, new TopAppBarContent4(this.viewModel, this.showDialogState), composer), 0.0f, null, typographyScheme, null, composer, 3462, 178);
        }
        return kotlin.Q0_2.a;
    }
}
