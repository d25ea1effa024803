/*
 * Composable that shows the label for a DarkModePolicy. It picks a fixed Chinese string by the
 * policy's ordinal and passes it to El.b, unless Compose lets the group be skipped.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;

import com.dalralio.funclass.core.model.DarkModePolicy;

@kotlin.Metadata
final class DarkModeLabel implements b3.p_2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final DarkModePolicy policy;

    public DarkModeLabel(DarkModePolicy policy) {
        this.policy = policy;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = ((Number) changed).intValue();
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label;
            // Ordinal 0 maps to the follow-system label, 1 to light and 2 to dark. Any other
            // ordinal throws NoWhenBranchMatchedException, so a new policy constant needs its own
            // case here.
            switch (policy.ordinal()) {
                case 0:
                    label = "跟随系统";
                    break;
                case 1:
                    label = "浅色";
                    break;
                case 2:
                    label = "深色";
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            El.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
