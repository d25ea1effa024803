package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

import com.dalralio.funclass.core.model.RepeatType;

import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * Shows $repeatType.label unchanged as the text argument.
 */
@Metadata
final class RepeatTypeLabel implements Lambda2<Composer, Integer, Unit> {
    public final RepeatType $repeatType;

    public RepeatTypeLabel(RepeatType repeatType) {
        this.$repeatType = repeatType;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i are 2 and composer.getSkipping() is true, the label is skipped and
        // composer.e() is called instead.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            El.b(this.$repeatType.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
