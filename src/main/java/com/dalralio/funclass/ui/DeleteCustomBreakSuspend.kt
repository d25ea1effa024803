/*
 * Removes a time slot from the active time scheme and saves the scheme. If the removed slot counts
 * as a lunch break and no lunch break slot remains, it also turns off the generator's lunch option
 * for the active table. It then refreshes reminders and the widget.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType

internal suspend fun DeleteCustomBreakSuspend(
    viewModel: MainViewModel,
    period: TimeSlot,
) {
    val scheme = viewModel.uiState.value.activeTimeScheme
    // Every slot equal to period is dropped; if none matches, the scheme is saved unchanged.
    val updatedSlots = scheme.slots.filter { it != period }
    viewModel.repository.saveScheme(
        scheme.copy(
            slots = updatedSlots,
        ),
    )
    val generatorConfig = viewModel.uiState.value.activeTimeSchemeGeneratorConfig
    // A slot counts as lunch if its title has either keyword or its node index equals
    // morningNodes; with morningNodes 4, a slot at index 4 qualifies whatever its title.
    val isLunchDelete = period.title.contains("\u5348\u4f11") || period.title.contains("\u4e2d\u5348") || period.nodeIndex == generatorConfig.morningNodes
    if (isLunchDelete) {
        // Turn off the generated lunch break once no lunch break slot is left
        val lunchSlotsLeft = updatedSlots.any {
            it.slotType == TimeSlotType.CUSTOM_BREAK && (it.title.contains("\u5348\u4f11") || it.title.contains("\u4e2d\u5348"))
        }
        // The config is only rewritten while the lunch option is still on, so a repeat delete
        // saves nothing.
        if (!lunchSlotsLeft && generatorConfig.includeLunchBreak) {
            viewModel.prefs.saveGeneratorConfig(
                viewModel.uiState.value.activeTable.id,
                generatorConfig.copy(includeLunchBreak = false),
            )
        }
    }
    viewModel.refreshReminderAndWidget()
    viewModel.showMessage("\u5df2\u5220\u9664\u65f6\u6bb5\u300c${period.title}\u300d")
}
