/*
 * Captures an icon, two strings, a click callback and a change mask, and on each l call forwards
 * them with the Composer to ImportScreen.IconTextButton. The second argument of l is ignored, so
 * the mask always comes from the value stored at construction.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;
import functions.a_2;

import kotlin.Q0_2;

public final class IconLabelContent implements functions.p_2<Object, Object, Object> {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String title;
    public final String subtitle;
    public final a_2 onClick;
    public final int changed;

    public IconLabelContent(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, a_2 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        return render(this.icon, this.title, this.subtitle, this.onClick, this.changed, composer);
    }

    private static Q0_2 render(
            androidx.compose.ui.graphics.vector.ImageVector icon,
            String title,
            String subtitle,
            a_2 onClick,
            int changed,
            Composer composer
    ) {
        // The stored mask is OR-ed with 1 before j2_2.a, so the lowest bit is always set: a stored
        // 0 passes 1, and a stored 6 passes 7.
        ImportScreen.IconTextButton(
                icon,
                title,
                subtitle,
                onClick,
                composer,
                j2_2.a(changed | 1)
        );
        return Q0_2.a;
    }
}
