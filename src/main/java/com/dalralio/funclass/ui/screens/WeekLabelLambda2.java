package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

@kotlin.L_2
final class WeekLabelLambda2 implements b3.p_2<Composer, Integer, kotlin.Q0_2> {
    public final int week;

    public WeekLabelLambda2(int week) {
        this.week = week;
    }

    @Override
    public final kotlin.Q0_2 l(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;
        // When changed & 3 == 2 and composer.getSkipping() holds, the method returns before building the
        // label. Week is never range-checked, so 0 or negative values are passed through
        // unchanged.
        if ((3 & changed.intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Q0_2.a;
        }
        El.b("第" + this.week + "周", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Q0_2.a;
    }
}
