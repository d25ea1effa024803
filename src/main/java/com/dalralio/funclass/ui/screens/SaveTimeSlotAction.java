/*
 * Click action that turns the time-slot dialog's text fields into a CUSTOM_BREAK TimeSlot for the
 * captured scheme and writes it into the shared timeSlots list. The new slot replaces editingSlot
 * in place or is appended. Afterwards, certain titles raise the noon-warning flag, and showDialog
 * and editingState are reset so the dialog closes with no slot being edited. Every value it reads
 * and writes sits in Compose state objects supplied by the caller.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.TimeScheme;
import com.dalralio.funclass.core.model.TimeSlot;
import com.dalralio.funclass.core.model.TimeSlotType;
import functions.Lambda0;

public final class SaveTimeSlotAction implements Lambda0 {
    public final TimeScheme scheme;
    public final int slotCount;
    public final TimeSlot editingSlot;
    public final androidx.compose.runtime.snapshots.SnapshotStateList timeSlots;
    public final androidx.compose.runtime.MutableState durationText;
    public final androidx.compose.runtime.MutableIntState defaultDuration;
    public final androidx.compose.runtime.MutableState nameText;
    public final androidx.compose.runtime.MutableState startText;
    public final androidx.compose.runtime.MutableState endText;
    public final androidx.compose.runtime.MutableState showNoonWarning;
    public final androidx.compose.runtime.MutableState showDialog;
    public final androidx.compose.runtime.MutableState editingState;

    public SaveTimeSlotAction(int slotCount, androidx.compose.runtime.MutableIntState defaultDuration, androidx.compose.runtime.MutableState durationText, androidx.compose.runtime.MutableState nameText, androidx.compose.runtime.MutableState startText, androidx.compose.runtime.MutableState endText, androidx.compose.runtime.MutableState showNoonWarning, androidx.compose.runtime.MutableState showDialog, androidx.compose.runtime.MutableState editingState, androidx.compose.runtime.snapshots.SnapshotStateList timeSlots, TimeScheme scheme, TimeSlot editingSlot) {
        this.scheme = scheme;
        this.slotCount = slotCount;
        this.editingSlot = editingSlot;
        this.timeSlots = timeSlots;
        this.durationText = durationText;
        this.defaultDuration = defaultDuration;
        this.nameText = nameText;
        this.startText = startText;
        this.endText = endText;
        this.showNoonWarning = showNoonWarning;
        this.showDialog = showDialog;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke() {
        TimeScheme activeScheme = this.scheme;
        TimeSlotType type = TimeSlotType.CUSTOM_BREAK;
        String durationValue = (String) this.durationText.getValue();
        // If E_2.a0 returns null for the duration text, the current defaultDuration value is used
        // instead. Either number is then passed to s_2.f with 1 and slotCount as its other
        // arguments.
        Integer parsedDuration = kotlin.text.E_2.a0(durationValue);
        int coerceIn = kotlin.ranges.s_2.f(parsedDuration != null ? parsedDuration.intValue() : this.defaultDuration.getIntValue(), 1, this.slotCount);
        String title = kotlin.text.E_2.d0((String) this.nameText.getValue()).toString();
        // A blank name falls back to the default break title
        if (kotlin.text.E_2.w(title)) {
            title = "\u5348\u4f11";
        }
        // Start and end text are passed through normalizeTime separately; no order between them is
        // checked here.
        String normalizeTime = TimeSlot.Companion.normalizeTime((String) this.startText.getValue());
        String normalizeTimeEnd = TimeSlot.Companion.normalizeTime((String) this.endText.getValue());
        // The slot is built with id 0L and final argument 0, including when it replaces
        // editingSlot.
        TimeSlot slot = new TimeSlot(0L, activeScheme.getId(), type, coerceIn, title, normalizeTime, normalizeTimeEnd, 0);
        TimeSlot timeSlot = this.editingSlot;
        androidx.compose.runtime.snapshots.SnapshotStateList timeSlots = this.timeSlots;
        if (timeSlot != null) {
            // If editingSlot is not found (index -1), the new slot is appended instead of being
            // dropped.
            int index = timeSlots.indexOf(timeSlot);
            if (index >= 0) {
                timeSlots.set(index, slot);
            } else {
                timeSlots.add(slot);
            }
        } else {
            timeSlots.add(slot);
        }
        String slotTitle = slot.getTitle();
        // The stored title is compared, using E_2.k, with two constants, the first being the
        // blank-name default set above. The flag is only ever set to true here, never cleared.
        if (kotlin.text.E_2.k(slotTitle, "\u5348\u4f11", false) || kotlin.text.E_2.k(slotTitle, "\u4e2d\u5348", false)) {
            Boolean shown = Boolean.TRUE;
            this.showNoonWarning.setValue(shown);
        }
        // The dialog is reset only after the list write, so the list already holds the new slot
        // when the dialog closes.
        this.showDialog.setValue(Boolean.FALSE);
        this.editingState.setValue(null);
        return kotlin.Q0_2.a;
    }
}
