package com.dalralio.funclass.ui.screens

/**
 * 周次备忘录编辑请求
 */
data class WeekNoteEditRequest(
    val sessionIndex: Int,
    val initialWeek: Int,
    val initialNote: String,
)
