/*
 * Click action that reports a single date to onDateSelected. It uses the epoch milliseconds from
 * datePickerState.a(), read as a UTC calendar date, or initialDate when that value is null.
 */
package com.dalralio.funclass.ui.components

import androidx.compose.material3.a
import androidx.compose.material3.C5
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * 日期选择操作：未选择日期时回传初始日期
 */
class DateSelectionAction(
    private val datePickerState: C5,
    private val initialDate: LocalDate,
    private val onDateSelected: (LocalDate) -> Unit
) : () -> Unit {
    override fun invoke() {
        val selectedDate = datePickerState.a()?.let {
            Instant.ofEpochMilli(it)           // 第一步：毫秒数 -> Instant
                .atZone(ZoneOffset.UTC)        // 第二步：按 UTC 时区转换
                .toLocalDate()                 // 第三步：提取为 LocalDate
        } ?: initialDate
        onDateSelected(selectedDate)
    }
}
