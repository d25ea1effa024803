/*
 * Saves the selected table id first, then clears busyState, then refreshes reminders and the
 * widget.
 */
package com.dalralio.funclass.ui

/** [MainViewModel] 切换课表：保存选中的课表 id，清空 busyState 并刷新。 */
internal class SwitchTableCoroutine(
    private val viewModel: MainViewModel,
    private val tableId: Long,
) {
    suspend operator fun invoke() {
        viewModel.prefs.setActiveTableId(tableId)
        viewModel.busyState.value = null
        viewModel.refreshReminderAndWidget()
    }
}
