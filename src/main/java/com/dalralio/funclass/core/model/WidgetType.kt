/*
 * Lists the home-screen widget layouts, each paired with its integer code.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

@Serializable
enum class WidgetType(val code: Int) {
    TODAY(0),
    TODAY_TOMORROW(1),
    WEEK_GRID(2),
}
