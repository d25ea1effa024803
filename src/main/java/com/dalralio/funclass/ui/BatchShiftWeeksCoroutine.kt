/*
 * Asks the repository to shift the active table's course slots by weekOffset, passing the table's
 * maxWeeks, then refreshes reminders and widget and reports the returned count.
 */
package com.dalralio.funclass.ui

internal object BatchShiftWeeksCoroutine {
    suspend fun run(vm: MainViewModel, weekOffset: Int) {
        val table = vm.uiState.value.activeTable
        val moved = vm.repository.shiftWeeks(table.id, weekOffset, table.maxWeeks)
        vm.refreshReminderAndWidget()
        // Positive offsets get an explicit plus, so 2 becomes "+2"; negatives keep their own
        // minus, so -1 stays "-1", and zero prints as "0".
        val sign = if (weekOffset > 0) "+$weekOffset" else "$weekOffset"
        vm.showMessage("已批量平移 $moved 个课程时段（${sign}周）")
    }
}
