/*
 * Stores the arguments of one DateTimePickerComponents.showValueCard call and, each time l runs,
 * repeats that call with them and the given composer. The changed flags it passes on come from the
 * constructor, not from the caller of l.
 */
package com.dalralio.funclass.ui.components;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Q0_2;

public final class IconFieldComposable implements b3.p_2 {

    public final String label;

    public final String contentDescription;

    public final ImageVector imageVector;

    public final Modifier modifier;

    public final b3.a_2 onClick;

    /**
     * Flags taken at construction; l reads them only after forcing bit 0 on.
     */
    public final int changed;

    public IconFieldComposable(String label, String contentDescription, ImageVector imageVector, Modifier modifier, b3.a_2 onClick, int changed) {
        this.label = label;
        this.contentDescription = contentDescription;
        this.imageVector = imageVector;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the lowest bit whatever changed held, so 4 becomes 5 and 5 stays 5,
        // before j2_2.a is applied.
        int updateChangedFlags = j2_2.a(this.changed | 1);
        String label = this.label;
        ImageVector imageVector = this.imageVector;
        Modifier modifier = this.modifier;
        b3.a_2 onClick = this.onClick;
        DateTimePickerComponents.showValueCard(label, this.contentDescription, imageVector, modifier, onClick, composer, updateChangedFlags);
        return Q0_2.a;
    }
}
