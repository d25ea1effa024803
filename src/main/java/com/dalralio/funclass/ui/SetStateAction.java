/*
 * Sets a shared MutableState to a Boolean: index 0 writes false and every other index writes true,
 * so one class serves as both the hide and the show callback.
 */
package com.dalralio.funclass.ui;

public final class SetStateAction implements functions.Lambda0 {
    public final int index;
    public final androidx.compose.runtime.MutableState visible;

    public SetStateAction(int index, androidx.compose.runtime.MutableState visible) {
        this.index = index;
        this.visible = visible;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            case 0: {
                visible.setValue(java.lang.Boolean.valueOf(false));
                return kotlin.Q0_2.a;
            }
            default: {
                visible.setValue(java.lang.Boolean.valueOf(true));
                return kotlin.Q0_2.a;
            }
        }
    }
}
