package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.material3.El
import androidx.compose.runtime.Composer
import com.dalralio.funclass.core.model.TimeSlot

/**
 * Button label for the time slot dialog: "添加" when adding a new slot,
 * "确定" when editing an existing one.
 */
internal class TimeSlotConfirmBtn(
    private val timeSlot: TimeSlot?,
) : Function3<androidx.compose.foundation.layout.a3_2, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.a3_2, composer: Composer, changed: Int) {
        // The check holds only when bit 4 of changed is set and bit 0 is clear. Otherwise the
        // label is always emitted.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.e()
        } else {
            // Only a null timeSlot gives "添加". Any non-null slot gives "确定".
            El.b(
                if (timeSlot == null) "添加" else "确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        }
    }
}
