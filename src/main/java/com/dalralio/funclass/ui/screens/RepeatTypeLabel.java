package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.x_2;

import com.dalralio.funclass.core.model.RepeatType;

import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * Shows $repeatType.label unchanged as the text argument.
 */
@Metadata
final class RepeatTypeLabel implements Lambda2<x_2, Integer, Unit> {
    public final RepeatType $repeatType;

    public RepeatTypeLabel(RepeatType repeatType) {
        this.$repeatType = repeatType;
    }

    @Override
    public Unit invoke(x_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(x_2 composer, int i) {
        // When the low two bits of i are 2 and composer.D() is true, the label is skipped and
        // composer.e() is called instead.
        if ((i & 3) == 2 && composer.D()) {
            composer.e();
        } else {
            El.b(this.$repeatType.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
