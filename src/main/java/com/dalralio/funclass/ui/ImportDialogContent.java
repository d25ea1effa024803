/*
 * Composable slot lambda that renders the import-confirmation title through El.b. The title wraps
 * the pending import's source label in the literal prefix and closing bracket.
 */
package com.dalralio.funclass.ui;

@kotlin.L_2
final class ImportDialogContent implements functions.Lambda2 {

    public final PendingScheduleImport state;

    public ImportDialogContent(PendingScheduleImport state) {
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerParam, java.lang.Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        int changed = ((java.lang.Number) changedParam).intValue();
        // The low two bits of changed equal to 2 plus getSkipping true mean nothing changed, so
        // skipToGroupEnd keeps the previous output; in every other case the title is emitted
        // again.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.material3.El.b("确认导入课表（" + state.getSourceLabel() + "）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
