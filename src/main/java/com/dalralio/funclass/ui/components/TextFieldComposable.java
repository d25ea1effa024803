/*
 * Stores the label, hint and two callbacks for a DateTimePickerComponents.showTimePickerDialog
 * call and repeats that call each time l runs, with the given composer.
 */
package com.dalralio.funclass.ui.components;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;

import kotlin.Q0_2;

public final class TextFieldComposable implements b3.p_2 {

    public final String label;

    public final String hint;

    public final b3.a_2 onAction;

    public final b3.l_2 onChange;

    // The changed flags passed in are not kept; the call below always uses fixed flags.
    public TextFieldComposable(String label, String hint, b3.a_2 onAction, b3.l_2 onChange, int changed) {
        this.label = label;
        this.hint = hint;
        this.onAction = onAction;
        this.onChange = onChange;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on are always j2_2.a(385), whatever changedArg or the constructor's
        // changed held.
        int updateChangedFlags = j2_2.a(385);
        b3.a_2 onAction = this.onAction;
        b3.l_2 onChange = this.onChange;
        DateTimePickerComponents.showTimePickerDialog(this.label, this.hint, onAction, onChange, composer, updateChangedFlags);
        return Q0_2.a;
    }
}
