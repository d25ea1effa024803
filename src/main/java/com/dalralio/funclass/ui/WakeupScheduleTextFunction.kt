/*
 * Encodes the table, time scheme and course list all read from one UI-state value, and it passes
 * the course list without filtering out deleted courses.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.parser.WakeupScheduleCodec

/** 用 [WakeupScheduleCodec] 将当前课表、时间方案和课程编码为文本。 */
internal class WakeupScheduleTextFunction(
    private val viewModel: MainViewModel,
) {
    operator fun invoke(): String {
        val s = viewModel.uiState.value
        return WakeupScheduleCodec.encodeSchedule(
            s.activeTable,
            s.activeTimeScheme,
            s.courses,
        )
    }
}
