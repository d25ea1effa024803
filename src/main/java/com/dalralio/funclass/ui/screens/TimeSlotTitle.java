/*
 * Content lambda that builds an edit title from the captured slot's title and passes it to El.b,
 * unless the composition may skip.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;

import com.dalralio.funclass.core.model.TimeSlot;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class TimeSlotTitle implements Lambda2<Composer, Integer, Unit> {
    public final TimeSlot $slot;

    public TimeSlotTitle(TimeSlot slot) {
        this.$slot = slot;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * This is skipped, and composer.e() is called instead, when i & 3 is 2 and composer.getSkipping()
     * returns true.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title is wrapped in corner brackets, so a slot titled 早读 yields 编辑时段「早读」. A null
            // title becomes the text null through string concatenation.
            El.b("编辑时段「" + this.$slot.getTitle() + "」", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
