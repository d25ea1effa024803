/*
 * Composable slot lambda that passes the stored SnackbarHostState to Si.b so that snackbars shown
 * through that state are drawn.
 */
package com.dalralio.funclass.ui;

@kotlin.L_2
final class ScaffoldContent implements functions.Lambda2 {

    public final androidx.compose.material3.SnackbarHostState state;

    public ScaffoldContent(androidx.compose.material3.SnackbarHostState state) {
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerParam, java.lang.Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        int changed = ((java.lang.Number) changedParam).intValue();
        // When the low two bits of changed equal 2 and getSkipping is true, skipToGroupEnd keeps
        // the previous output; otherwise Si.b runs again with the same state.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.material3.Si.b(state, null, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
