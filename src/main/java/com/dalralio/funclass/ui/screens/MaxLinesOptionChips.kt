package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composer
import com.dalralio.funclass.core.model.ScheduleAppearance
import androidx.compose.runtime.*

/**
 * Flow row content with one chip per line limit option (1 to 5 lines, or no limit).
 * The chip whose value matches the appearance's current limit is shown as selected.
 */
internal class MaxLinesOptionChips(
    private val appearance: ScheduleAppearance,
    private val onAppearanceChange: Function1<ScheduleAppearance, Unit>,
) : Function3<androidx.compose.foundation.layout.U1_2, Composer, Int, Unit> {
    /**
     * The check holds only when bit 4 of changed is set and bit 0 is clear. Any other value always
     * runs the else branch, whatever composer.D() returns.
     */
    override fun invoke(scope: androidx.compose.foundation.layout.U1_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.e()
        } else {
            // List order is chip order. 0 stands for no limit, so that chip comes last and matches
            // only an appearance whose locationMaxLines is 0.
            val options = listOf(
                Pair(1, "1行"),
                Pair(2, "2行"),
                Pair(3, "3行"),
                Pair(4, "4行"),
                Pair(5, "5行"),
                // 0 means no limit
                Pair(0, "不限"),
            )
            for (option in options) {
                val rows = option.first
                val label = option.second
                val current = appearance
                // For locationMaxLines in 0..5 exactly one chip is selected. Any other value leaves
                // every chip unselected.
                val selected = current.locationMaxLines == rows
                composer.L(1470920728)
                val onChange = onAppearanceChange
                // The non-short-circuit or makes all three calls run on every pass, even after one
                // returns true. A new action is built when any of them reports true.
                val invalid = composer.K(onChange) or composer.o(current) or composer.l(rows)
                var onClick = composer.h()
                if (invalid || onClick == Composer.Companion.a) {
                    onClick = AppearanceUpdateAction(onChange, current, rows, 1)
                    composer.B(onClick)
                }
                val onChipClick = onClick as Function0<Unit>
                composer.A()
                androidx.compose.material3.P2_2.c(
                    selected, onChipClick,
                    androidx.compose.runtime.internal.u_2.c(2114856799, ChipLabelText(label), composer), null, false,
                    null, null, null, null, composer, 384,
                )
            }
        }
    }
}
