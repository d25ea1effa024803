/*
 * Lists event repeat rules, each with a numeric code and a display label.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

@Serializable
enum class RepeatType(val code: Int, val label: String) {
    NONE(0, "不重复"),
    DAILY(1, "每天"),
    WEEKLY(2, "每周"),
    MONTHLY(3, "每月"),
    YEARLY(4, "每年"),
}
