/*
 * Emits one P2_2.c item for each DarkModePolicy entry, in declaration order, and marks as selected
 * the entry that matches appearance.darkModePolicy. Each item's click handler is kept in the
 * composer's slot. When clicked, it passes to onPolicyChange a copy of the appearance in which
 * only darkModePolicy is changed. When the skip check holds and composer.D() returns true, only
 * composer.e() runs and no item is emitted.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.U1_2
import androidx.compose.runtime.x_2
import com.dalralio.funclass.core.model.DarkModePolicy
import com.dalralio.funclass.core.model.ScheduleAppearance
import androidx.compose.runtime.*

internal class DarkModePolicyRow(
    val appearance: ScheduleAppearance,
    val onPolicyChange: (ScheduleAppearance) -> Unit,
) : (U1_2, x_2, Int) -> Unit {
    override fun invoke(flowRowScope: U1_2, composer: x_2, changed: Int) {
        if (changed and 0x11 == 16 && composer.D())
            composer.e()
        else {
            for (mode in DarkModePolicy.entries) {
                val appearance = this.appearance
                // Reference equality is enough because DarkModePolicy has entries, so each entry
                // is a single instance.
                val selected: Boolean = appearance.darkModePolicy === mode
                composer.L(1470511191)
                val onPolicyChange = this.onPolicyChange
                // The bitwise or means all three composer calls run on every pass, even after an
                // earlier one has returned true.
                val invalid = composer.K(onPolicyChange) or composer.o(appearance) or composer.K(mode)
                var onClick = composer.h()
                // The handler is rebuilt when any check reports true or the slot holds the empty
                // marker. Otherwise the stored action is reused.
                if (invalid || onClick === androidx.compose.runtime.x_2.a_2.a) {
                    // The handler captures this iteration's appearance and mode. For example, if
                    // the current policy is A, clicking entry B reports
                    // appearance.copy(darkModePolicy = B) and leaves every other field as it was.
                    onClick = { onPolicyChange(appearance.copy(darkModePolicy = mode)) }
                    composer.B(onClick)
                }
                composer.A()
                androidx.compose.material3.P2_2.c(
                    selected,
                    onClick as () -> Unit,
                    androidx.compose.runtime.internal.u_2.c(-1910216442, DarkModeLabel(mode), composer),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    384
                )
            }
        }
    }
}
