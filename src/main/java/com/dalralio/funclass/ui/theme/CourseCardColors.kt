/*
 * Groups the five colors for a course card; its border may be null.
 */
package com.dalralio.funclass.ui.theme

import androidx.compose.ui.graphics.Color

data class CourseCardColors(
    val container: Color,
    val border: Color?,
    val primaryText: Color,
    val secondaryText: Color,
    val tertiaryText: Color
)
