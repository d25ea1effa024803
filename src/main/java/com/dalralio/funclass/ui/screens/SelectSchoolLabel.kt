/*
 * Plain label "选择学校或教务类型" (choose a school or academic system type), used through
 * selectSchoolLabel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun SelectSchoolLabel() {
    Text(
        text = "选择学校或教务类型",
    )
}
