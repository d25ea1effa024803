/*
 * Reports whether the context's current configuration is in night mode.
 */
package app.glance.color;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.Metadata;

@Metadata
public final class NightModeUtils {

    public static final boolean isNightMode(Context context) {

        Configuration uiMode = context.getResources().getConfiguration();
        boolean nightMode;
        // The mask keeps only the night bits of uiMode. Only UI_MODE_NIGHT_YES gives true, so
        // NIGHT_NO and UNDEFINED both give false.
        nightMode = (uiMode.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        return nightMode;
    }
}
