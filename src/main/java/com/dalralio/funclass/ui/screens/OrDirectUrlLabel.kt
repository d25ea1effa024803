/*
 * Plain label "或直接输入教务网址" (or enter the academic system URL directly), used through
 * orDirectUrlLabel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun OrDirectUrlLabel() {
    Text(
        text = "或直接输入教务网址",
    )
}
