/*
 * Lays out the row-count choices for course names, marks the option equal to
 * appearance.courseNameMaxLines as selected, and sends the chosen count to onRowCountChange
 * through a remembered action per option. The whole loop is skipped when nothing changed.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.U1_2
import androidx.compose.material3.P2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.u_2
import com.dalralio.funclass.core.model.ScheduleAppearance

internal class RowCountOptions(
    private val appearance: ScheduleAppearance,
    private val onRowCountChange: Function1<*, *>
) : (U1_2, Composer, Int) -> Unit {
    override fun invoke(scope: U1_2, composer: Composer, changed: Int) {
        val appearance: ScheduleAppearance = this.appearance
        val onRowCountChange = this.onRowCountChange
        // changed = 16 with skipping set skips every option; any value with bit 0 set composes
        // them all again.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // 0 means no limit
        val options = listOf(2 to "2行", 3 to "3行", 4 to "4行", 5 to "5行", 0 to "不限")
        for ((rowCount, label) in options) {
            // Exactly one option is selected, the one equal to courseNameMaxLines. 0 selects
            // "不限".
            val selected = appearance.courseNameMaxLines == rowCount
            composer.startReplaceGroup(1470899354)
            // Each iteration opens its own replace group, so every option keeps a separate
            // remembered action, rebuilt when the callback, the appearance instance or that
            // option's count changes.
            val invalid = composer.changed(onRowCountChange) or composer.changedInstance(appearance) or composer.changed(rowCount)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = AppearanceOptionAction(onRowCountChange, appearance, rowCount, 0)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            P2_2.c(selected, onClick as Function0<*>, u_2.c(-1848028106, RowCountOptionLabel(label), composer), null, false, null, null, null, null, composer, 384)
        }
    }
}
