/*
 * Turns a checked Boolean into a new ReminderSettings via copyWith and hands it to onUpdate. mode
 * decides which copyWith slot receives the Boolean. The other slots get false or 0, and each mode
 * passes its own final int alongside them. Modes 0 to 5 have their own cases, and every other
 * value, negative ones included, uses the default case.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.ReminderSettings;
import functions.Lambda1;
import kotlin.Unit;

public final class ReminderSettingUpdater implements Lambda1 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final ReminderSettings settings;

    public ReminderSettingUpdater(kotlin.jvm.functions.Function1 onUpdate, ReminderSettings settings, int mode) {
        this.mode = mode;
        this.onUpdate = onUpdate;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // A null argument passes this cast but throws NullPointerException when unboxed in the
        // chosen case, before copyWith or onUpdate run.
        Boolean checked = (Boolean) obj;
        // Each mode toggles a different reminder flag
        switch (mode) {
            case 0:
                {
                    // Mode 0 writes checked into the first value slot after settings.
                    boolean booleanValue = checked;
                    ReminderSettings updated = ReminderSettings.copyWith(settings, booleanValue, 0, false, false, false, false,
                            false, false, 1022);
                    onUpdate.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Mode 1 uses the third slot. The second slot, an int, stays 0 in every case.
                    boolean booleanValue = checked;
                    ReminderSettings updated = ReminderSettings.copyWith(settings, false, 0, booleanValue, false, false, false,
                            false, false, 1019);
                    onUpdate.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Mode 2 uses the fifth slot.
                    boolean booleanValue = checked;
                    ReminderSettings updated = ReminderSettings.copyWith(settings, false, 0, false, false, booleanValue, false,
                            false, false, 991);
                    onUpdate.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Mode 3 uses the eighth and last boolean slot, just before the final int.
                    boolean booleanValue = checked;
                    ReminderSettings updated = ReminderSettings.copyWith(settings, false, 0, false, false, false, false, false,
                            booleanValue, 511);
                    onUpdate.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Mode 4 uses the fourth slot, between those of modes 1 and 2.
                    boolean booleanValue = checked;
                    ReminderSettings updated = ReminderSettings.copyWith(settings, false, 0, false, booleanValue, false, false,
                            false, false, 1007);
                    onUpdate.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Mode 5 uses the sixth slot.
                    boolean booleanValue = checked;
                    ReminderSettings updated = ReminderSettings.copyWith(settings, false, 0, false, false, false, booleanValue,
                            false, false, 895);
                    onUpdate.invoke(updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default case uses the seventh slot, so mode 6 and mode -1 both land
                    // here.
                    boolean booleanValue = checked;
                    ReminderSettings updated = ReminderSettings.copyWith(settings, false, 0, false, false, false, false,
                            booleanValue, false, 767);
                    onUpdate.invoke(updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
