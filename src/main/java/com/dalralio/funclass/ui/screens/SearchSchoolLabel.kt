/*
 * Plain label "搜索学校或教务系统" (search for a school or academic system), used through
 * searchSchoolLabel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun SearchSchoolLabel() {
    Text(
        text = "搜索学校或教务系统",
    )
}
