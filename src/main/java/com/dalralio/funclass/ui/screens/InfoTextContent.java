/*
 * Holds a label, a checked flag and a change callback, and on each l call renders
 * ScheduleScreensKt.SwitchRow with them and the Composer.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;
import functions.l_2;
import functions.p_2;
import kotlin.Q0_2;

public final class InfoTextContent implements p_2 {
    public final String text;
    public final boolean checked;
    public final l_2 onCheckedChange;

    public InfoTextContent(String text, boolean checked, l_2 onCheckedChange, int flags) {
        this.text = text;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument of l is not read; the value handed to SwitchRow always comes from
        // j2_2.a(7).
        return render(this.text, this.checked, this.onCheckedChange, composer, j2_2.a(7));
    }

    private static Q0_2 render(String infoText, boolean infoChecked, l_2 infoOnChange, Composer composer, int changed) {
        ScheduleScreensKt.SwitchRow(infoText, infoChecked, infoOnChange, composer, changed);
        return Q0_2.a;
    }

}
