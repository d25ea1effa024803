/*
 * Keeps composable lambdas that show fixed text, one of them as a TopAppBar title; the file-wide
 * opt-in covers TopAppBar's experimental Material 3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dalralio.funclass.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

internal object WidgetComposables {
    val widgetTitleContent: @Composable () -> Unit = {
        Text(text = "配置桌面小组件")
    }

    val widgetButtonContent: @Composable () -> Unit = {
        TopAppBar(title = widgetTitleContent)
    }

    val followCourseContent: @Composable () -> Unit = {
        Text(text = "跟随当前课表")
    }

    /**
     * The RowScope receiver lets this fit row-scoped content slots, such as a button's.
     */
    val saveAndApplyContent: @Composable RowScope.() -> Unit = {
        Text(text = "保存并应用小组件")
    }
}
