package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.x_2;

import app.colorprovider.ComposeHelpers;
import com.dalralio.funclass.core.model.TimeSlot;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

/**
 * Title for editing a time slot. The slot's title is placed between the two bracket literals,
 * after the edit prefix.
 */
@Metadata
final class TimeSlotTitle implements Lambda2<x_2, Integer, Unit> {
    public final TimeSlot $slot;

    public TimeSlotTitle(TimeSlot slot) {
        this.$slot = slot;
    }

    @Override
    public Unit invoke(x_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * This is skipped, and composer.e() is called instead, when i & 3 is 2 and composer.D()
     * returns true.
     */
    public final void invoke(x_2 composer, int i) {
        if ((i & 3) == 2 && composer.D()) {
            composer.e();
        } else {
            El.b(ComposeHelpers.concatThree("编辑时段「", this.$slot.title, "」"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
