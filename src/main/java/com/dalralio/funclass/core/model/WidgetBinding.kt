package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/**
 * 桌面小部件实例与课表 + 样式的绑定关系。
 *
 * - [appWidgetId] 是 Android 系统分配给 widget 实例的 ID；
 * - [tableId] 默认为 0；
 * - [styleConfig] 保存该小部件实例的样式。
 */
@Serializable
data class WidgetBinding(
    val appWidgetId: Int,
    val widgetType: WidgetType,
    val tableId: Long = 0,
    /** 每实例自定义样式，默认值为 [WidgetStyleConfig] 的默认样式。 */
    val styleConfig: WidgetStyleConfig = WidgetStyleConfig()
)
