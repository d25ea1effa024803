/*
 * Holds the schedule screen's display settings as one immutable, serializable value with a default
 * for every field, and gives Java callers two static copy helpers. Both helpers take every field
 * except headerTextSizeSp, plus an Int mask. copy forwards to copyWith. copyWith builds a
 * data-class copy, choosing field by field: it takes the passed value when that field's mask bit
 * is clear and the source instance's value when the bit is set. So these helpers always carry
 * headerTextSizeSp over from the source instance, whatever the mask holds.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so ScheduleAppearance() gives the stock look. With
 * kotlinx.serialization, keys missing from encoded data fall back to these same defaults on
 * decoding. There is no init block, so nothing checks ranges: alphas, dp and sp sizes, line counts
 * and the hex and URI strings are stored exactly as given.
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
) {
    /**
     * Bit n of the mask has value 2 to the n, where n is the field's position in the constructor.
     * Bit 5 (value 32) belongs to headerTextSizeSp, which has no parameter, so that bit is
     * ignored. Bit 31, Int.MIN_VALUE, is pastelCourseStyle. For example, mask 0 takes every passed
     * value, mask -1 returns a copy equal to a, and mask 1 keeps a.itemHeightDp and takes the
     * rest. themePreset and darkModePolicy are unwrapped with !!, so passing null with bit 24
     * (16777216) or bit 25 (33554432) clear throws NullPointerException. With the bit set, that
     * null is ignored.
     */
    companion object {
        /**
         * copy() as the compiled-form Java callers write it: the fields in order less
         * headerTextSizeSp, then a mask whose clear bits (bit = field index) pick the given values.
         */
        @JvmStatic
        fun copyWith(a: ScheduleAppearance, itemHeightDp: Int, itemAlpha: Float, otherWeekCourseAlpha: Float, cornerRadiusDp: Int, itemTextSizeSp: Int, courseNameMaxLines: Int, locationMaxLines: Int, showGrid: Boolean, useDottedLine: Boolean, showTime: Boolean, showTimeBar: Boolean, showCustomBreaks: Boolean, showSaturday: Boolean, showSunday: Boolean, showLocation: Boolean, showRoomPrefix: Boolean, showTeacher: Boolean, showRemark: Boolean, showOtherWeekCourse: Boolean, centerHorizontal: Boolean, centerVertical: Boolean, backgroundUri: String?, backgroundDimAlpha: Float, themePreset: String?, darkModePolicy: DarkModePolicy?, useDynamicColor: Boolean, customThemeColorHex: String?, autoExtractThemeFromBg: Boolean, chromeSurfaceAlpha: Float, applyBackgroundGlobally: Boolean, pastelCourseStyle: Boolean, mask: Int): ScheduleAppearance =
            a.copy(
                itemHeightDp = if (mask and 1 == 0) itemHeightDp else a.itemHeightDp,
                itemAlpha = if (mask and 2 == 0) itemAlpha else a.itemAlpha,
                otherWeekCourseAlpha = if (mask and 4 == 0) otherWeekCourseAlpha else a.otherWeekCourseAlpha,
                cornerRadiusDp = if (mask and 8 == 0) cornerRadiusDp else a.cornerRadiusDp,
                itemTextSizeSp = if (mask and 16 == 0) itemTextSizeSp else a.itemTextSizeSp,
                courseNameMaxLines = if (mask and 64 == 0) courseNameMaxLines else a.courseNameMaxLines,
                locationMaxLines = if (mask and 128 == 0) locationMaxLines else a.locationMaxLines,
                showGrid = if (mask and 256 == 0) showGrid else a.showGrid,
                useDottedLine = if (mask and 512 == 0) useDottedLine else a.useDottedLine,
                showTime = if (mask and 1024 == 0) showTime else a.showTime,
                showTimeBar = if (mask and 2048 == 0) showTimeBar else a.showTimeBar,
                showCustomBreaks = if (mask and 4096 == 0) showCustomBreaks else a.showCustomBreaks,
                showSaturday = if (mask and 8192 == 0) showSaturday else a.showSaturday,
                showSunday = if (mask and 16384 == 0) showSunday else a.showSunday,
                showLocation = if (mask and 32768 == 0) showLocation else a.showLocation,
                showRoomPrefix = if (mask and 65536 == 0) showRoomPrefix else a.showRoomPrefix,
                showTeacher = if (mask and 131072 == 0) showTeacher else a.showTeacher,
                showRemark = if (mask and 262144 == 0) showRemark else a.showRemark,
                showOtherWeekCourse = if (mask and 524288 == 0) showOtherWeekCourse else a.showOtherWeekCourse,
                centerHorizontal = if (mask and 1048576 == 0) centerHorizontal else a.centerHorizontal,
                centerVertical = if (mask and 2097152 == 0) centerVertical else a.centerVertical,
                backgroundUri = if (mask and 4194304 == 0) backgroundUri else a.backgroundUri,
                backgroundDimAlpha = if (mask and 8388608 == 0) backgroundDimAlpha else a.backgroundDimAlpha,
                themePreset = if (mask and 16777216 == 0) themePreset!! else a.themePreset,
                darkModePolicy = if (mask and 33554432 == 0) darkModePolicy!! else a.darkModePolicy,
                useDynamicColor = if (mask and 67108864 == 0) useDynamicColor else a.useDynamicColor,
                customThemeColorHex = if (mask and 134217728 == 0) customThemeColorHex else a.customThemeColorHex,
                autoExtractThemeFromBg = if (mask and 268435456 == 0) autoExtractThemeFromBg else a.autoExtractThemeFromBg,
                chromeSurfaceAlpha = if (mask and 536870912 == 0) chromeSurfaceAlpha else a.chromeSurfaceAlpha,
                applyBackgroundGlobally = if (mask and 1073741824 == 0) applyBackgroundGlobally else a.applyBackgroundGlobally,
                pastelCourseStyle = if (mask and Int.MIN_VALUE == 0) pastelCourseStyle else a.pastelCourseStyle,
            )

        /**
         * Takes the same parameters in the same order and follows the same mask rules as copyWith,
         * which it calls with every argument unchanged. Its result, including headerTextSizeSp
         * being kept from a and any NullPointerException from a null themePreset or
         * darkModePolicy, comes entirely from copyWith.
         */
        @JvmStatic
        fun copy(a: ScheduleAppearance, itemHeightDp: Int, itemAlpha: Float, otherWeekCourseAlpha: Float, cornerRadiusDp: Int, itemTextSizeSp: Int, courseNameMaxLines: Int, locationMaxLines: Int, showGrid: Boolean, useDottedLine: Boolean, showTime: Boolean, showTimeBar: Boolean, showCustomBreaks: Boolean, showSaturday: Boolean, showSunday: Boolean, showLocation: Boolean, showRoomPrefix: Boolean, showTeacher: Boolean, showRemark: Boolean, showOtherWeekCourse: Boolean, centerHorizontal: Boolean, centerVertical: Boolean, backgroundUri: String?, backgroundDimAlpha: Float, themePreset: String?, darkModePolicy: DarkModePolicy?, useDynamicColor: Boolean, customThemeColorHex: String?, autoExtractThemeFromBg: Boolean, chromeSurfaceAlpha: Float, applyBackgroundGlobally: Boolean, pastelCourseStyle: Boolean, mask: Int): ScheduleAppearance =
            copyWith(a, itemHeightDp, itemAlpha, otherWeekCourseAlpha, cornerRadiusDp, itemTextSizeSp, courseNameMaxLines, locationMaxLines, showGrid, useDottedLine, showTime, showTimeBar, showCustomBreaks, showSaturday, showSunday, showLocation, showRoomPrefix, showTeacher, showRemark, showOtherWeekCourse, centerHorizontal, centerVertical, backgroundUri, backgroundDimAlpha, themePreset, darkModePolicy, useDynamicColor, customThemeColorHex, autoExtractThemeFromBg, chromeSurfaceAlpha, applyBackgroundGlobally, pastelCourseStyle, mask)
    }
}
