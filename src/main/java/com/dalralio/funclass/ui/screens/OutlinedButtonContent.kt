/*
 * Supplies slot content for one TimeSlot. Unless the flag check returns early, it passes
 * timeSlot.endTime as the first argument to El.b, with zero, null or false for the other arguments
 * and 131070 as the last one.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.material3.El
import com.dalralio.funclass.core.model.TimeSlot

internal class OutlinedButtonContent(
    private val timeSlot: TimeSlot,
) : Function3<androidx.compose.foundation.layout.a3_2, androidx.compose.runtime.x_2, Int, Unit> {

    override fun invoke(box3: androidx.compose.foundation.layout.a3_2, composer: androidx.compose.runtime.x_2, flags: Int) {
        val r = flags
        // The early exit needs flags and 17 to equal 16: flags 16 qualifies, while 0, 1 and 17 do
        // not. D() must also return true before e() replaces the El.b call.
        if ((r and 17) == 16 && composer.D()) {
            composer.e()
        } else {
            El.b(
                timeSlot.endTime,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
}
