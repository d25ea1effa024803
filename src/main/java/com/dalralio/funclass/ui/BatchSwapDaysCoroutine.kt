/*
 * Asks the repository to swap weekA and weekB in the active table, then refreshes reminders and
 * widget and reports both weeks with the returned count.
 */
package com.dalralio.funclass.ui

internal object BatchSwapDaysCoroutine {
    suspend fun run(vm: MainViewModel, weekA: Int, weekB: Int) {
        val moved = vm.repository.swapWeeks(vm.uiState.value.activeTable.id, weekA, weekB)
        vm.refreshReminderAndWidget()
        vm.showMessage("已对调周 $weekA 与周 $weekB 的课程（共调整 $moved 个时段）")
    }
}
