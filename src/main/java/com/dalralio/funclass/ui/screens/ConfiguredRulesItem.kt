/*
 * Builds one lazy-list item: a section header with the EventBusy icon and the holiday-adjustment
 * title. Its trailing text appears only when showSummary is set and reports how many rules
 * state.holidayAdjustments holds.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.runtime.Composer
import com.dalralio.funclass.ui.ScheduleUiState

internal class ConfiguredRulesItem(
    private val showSummary: Boolean,
    private val state: ScheduleUiState,
    private val onClick: Function1<*, *>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Composes unless the masked flags equal 16 and the composer may skip; in that case
        // skipToGroupEnd reuses the previous output.
        if ((changed and 17) != 16 || !composer.skipping) {
            // A click opens the holidays page, whatever showSummary is.
            composed(composer) { SectionHeader(
                icon = Icons.Filled.EventBusy,
                title = "节假日调休",
                trailingText =
                    if (showSummary) {
                        "已配置 ${state.holidayAdjustments.size} 条规则，含 2026/2027 法定节假日预设"
                    } else {
                        // A null trailing text leaves the header without a summary.
                        null
                    },
                onClick = { CallbackAction(8, onClick).navigate() },
            ) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
