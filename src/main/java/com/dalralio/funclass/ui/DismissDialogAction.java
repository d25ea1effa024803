package com.dalralio.funclass.ui;

public final class DismissDialogAction implements functions.Lambda0 {
    public final int index;
    public final ImportViewModel viewModel;
    public final androidx.compose.runtime.C1_2 visible;

    public DismissDialogAction(ImportViewModel viewModel, androidx.compose.runtime.C1_2 visible, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final java.lang.Object invoke() {
        // Both branches act alike: hide the dialog first, then commit the pending import.
        switch (index) {
            case 0: {
                visible.setValue(java.lang.Boolean.valueOf(false));
                viewModel.commitPendingImport();
                return kotlin.Q0_2.a;
            }
            default: {
                visible.setValue(java.lang.Boolean.valueOf(false));
                viewModel.commitPendingImport();
                return kotlin.Q0_2.a;
            }
        }
    }
}
