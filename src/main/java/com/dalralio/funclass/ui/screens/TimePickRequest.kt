package com.dalralio.funclass.ui.screens

/**
 * 时间选择请求。
 */
data class TimePickRequest(
    /** 标题。 */
    val title: String,
    /** 初始时间。 */
    val initialTime: String,
    /** 选定时间后执行的回调。 */
    val onPicked: (String) -> Unit
)
