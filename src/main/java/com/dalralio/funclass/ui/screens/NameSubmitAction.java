/*
 * Callback for a name dialog, with two behaviours chosen by variant. Variant 0 wraps nameState and
 * dialogVisibleState in a ResultHandler and hands that handler to onResult. Any other variant
 * submits the current name and then hides the dialog.
 */
package com.dalralio.funclass.ui.screens;

public final class NameSubmitAction implements b3.a_2<Object> {
    // Selects which lambda body c() runs.
    public final int variant;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState dialogVisibleState;
    public final b3.l_2 onResult;

    public NameSubmitAction(b3.l_2 onResult, androidx.compose.runtime.MutableState nameState,
            androidx.compose.runtime.MutableState dialogVisibleState, int variant) {
        this.variant = variant;
        this.dialogVisibleState = dialogVisibleState;
        this.nameState = nameState;
        this.onResult = onResult;
    }

    @Override
    public final Object c() {
        switch (variant) {
            case 0:
                {
                    ResultHandler handler = new ResultHandler(nameState, dialogVisibleState, 0);
                    onResult.n(handler);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.MutableState nameState = this.nameState;
                    androidx.compose.runtime.State v3 = nameState;
                    // The name is read from nameState at call time. If kotlin.text.E_2.w returns
                    // true for it, nothing is sent and the dialog stays visible. Otherwise
                    // onResult gets the name before dialogVisibleState is set to false.
                    if (!kotlin.text.E_2.w((String) v3.getValue())) {
                        String keyName = (String) v3.getValue();
                        onResult.n(keyName);
                        dialogVisibleState.setValue(Boolean.FALSE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
