/*
 * Packs three unrelated zero-argument actions into one class. mode picks the branch and decides
 * what owner and source must hold for the casts to succeed. The three-argument constructor sets
 * mode to 2, while the four-argument one takes mode from its caller. Modes 0 and 1 call owner and
 * return Unit, and any other mode returns a descriptor array instead.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.ReminderSettings;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.schedule.ResolvedDaySchedule;

public final class MultiModeAction implements Lambda0 {
    public final int mode;
    public final int count;
    public final Object owner;
    public final Object source;

    public MultiModeAction(int count, String serialName, SerialDescriptor generatedSerializer) {
        this.mode = 2;
        this.count = count;
        this.owner = serialName;
        this.source = generatedSerializer;
    }

    public MultiModeAction(kotlin.Function owner, Object source, int count, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // Mode 0 needs source to be a ResolvedDaySchedule and owner to be a Lambda2.
                    // The callback gets the day-of-week value first and count second.
                    Integer dayOfWeek = ((ResolvedDaySchedule) this.source).getDate().getDayOfWeek().getValue();
                    Integer count = this.count;
                    ((Lambda2) this.owner).invoke(dayOfWeek, count);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Mode 1 places count in the second copyWith slot, so the callback receives
                    // settings built from source with that count.
                    ReminderSettings updated = ReminderSettings.copyWith((ReminderSettings) this.source, false, this.count, false, false,
                            false, false, false, false, 1021);
                    ((Lambda1) this.owner).invoke(updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Builds one descriptor per element, named "<serialName>.<elementName>"
                    int count = this.count;
                    // count is both the array length and the index bound for getElementName, so it
                    // must not exceed the source descriptor's element count. count 0 returns an
                    // empty array.
                    SerialDescriptor[] descriptors = new SerialDescriptor[count];
                    for (int i = 0; i < count; i++) {
                        descriptors[i] = kotlinx.serialization.descriptors.l_2.d((String) this.owner + "."
                                + ((SerialDescriptor) this.source).getElementName(i),
                                kotlinx.serialization.descriptors.n_2.d_2.a, new SerialDescriptor[0]);
                    }
                    return descriptors;
                }
        }
    }
}
