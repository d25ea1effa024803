/*
 * Saves one holiday adjustment rule through the view model's repository, then refreshes the
 * reminder and widget and shows a confirmation message.
 */
package com.dalralio.funclass.ui

import app.mapping.json
import app.schedule.entity.HolidayAdjustmentEntity
import com.dalralio.funclass.core.model.HolidayAdjustment

suspend fun saveHolidayAdjustment(
    viewModel: MainViewModel,
    adjustment: HolidayAdjustment,
) {
    val repository = viewModel.repository
    json
    // adjustType is stored as its code and the other fields are copied unchanged; if this insert
    // throws, the refresh and message below never run.
    repository.holidayAdjustmentDao.insert(
        HolidayAdjustmentEntity(
            id = adjustment.id,
            tableId = adjustment.tableId,
            targetDate = adjustment.targetDate,
            adjustType = adjustment.adjustType.code,
            sourceDate = adjustment.sourceDate,
            label = adjustment.label,
            isPreset = adjustment.isPreset,
        ),
    )
    viewModel.refreshReminderAndWidget()
    // The message means "holiday adjustment rule saved".
    viewModel.showMessage("调休规则已保存")
}
