/*
 * Inserts or replaces a custom break in the active time scheme and saves the whole scheme. It then
 * refreshes surfaces and shows a confirmation.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType

internal suspend fun SaveCustomBreakCoroutine(viewModel: MainViewModel, oldSlot: TimeSlot?, newSlot: TimeSlot) {
    val scheme: TimeScheme = viewModel.uiState.value.activeTimeScheme
    val slots = scheme.slots.toMutableList()
    // indexOf matches by equality, so a null oldSlot or one no longer in the list gives -1 and the
    // new slot is appended rather than replacing one.
    val index = oldSlot?.let(slots::indexOf) ?: -1
    // Always stored in the active scheme as a CUSTOM_BREAK with normalized times, whatever newSlot
    // carried.
    val savedSlot = newSlot.copy(
        schemeId = scheme.id,
        slotType = TimeSlotType.CUSTOM_BREAK,
        startTime = TimeSlot.normalizeTime(newSlot.startTime),
        endTime = TimeSlot.normalizeTime(newSlot.endTime),
    )
    if (index >= 0) slots[index] = savedSlot else slots += savedSlot
    viewModel.repository.saveScheme(scheme.copy(slots = slots))
    viewModel.refreshSystemSurfaces()
    viewModel.showMessage("已保存时段「${savedSlot.title}」")
}
