package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization fills any field missing from stored data
 * with it instead of failing to decode. New fields need a default too. Nothing here bounds alphas,
 * sizes or line counts.
 */
@Serializable
data class ScheduleAppearance(
    val itemHeightDp: Int = 58,
    val itemAlpha: Float = 0.90f,
    val otherWeekCourseAlpha: Float = 0.35f,
    val cornerRadiusDp: Int = 12,
    val itemTextSizeSp: Int = 12,
    val headerTextSizeSp: Int = 12,
    val courseNameMaxLines: Int = 3,
    val locationMaxLines: Int = 3,
    val showGrid: Boolean = true,
    val useDottedLine: Boolean = true,
    val showTime: Boolean = true,
    val showTimeBar: Boolean = true,
    val showCustomBreaks: Boolean = true,
    val showSaturday: Boolean = true,
    val showSunday: Boolean = true,
    val showLocation: Boolean = true,
    val showRoomPrefix: Boolean = false,
    val showTeacher: Boolean = true,
    val showRemark: Boolean = false,
    val showOtherWeekCourse: Boolean = true,
    val centerHorizontal: Boolean = false,
    val centerVertical: Boolean = false,
    val backgroundUri: String? = null,
    val backgroundDimAlpha: Float = 0.12f,
    val themePreset: String = "sky",
    val darkModePolicy: DarkModePolicy = DarkModePolicy.SYSTEM,
    val useDynamicColor: Boolean = false,
    val customThemeColorHex: String? = null,
    val autoExtractThemeFromBg: Boolean = true,
    val chromeSurfaceAlpha: Float = 0.55f,
    val applyBackgroundGlobally: Boolean = false,
    val pastelCourseStyle: Boolean = true
)
