/*
 * Builds the appearance settings panel: a bold heading, a column of switch rows, and one
 * full-width entry handed to F1_2.c that calls onOpenBgPicker. The panel keeps no state of its
 * own. Each switch shows one flag of the given appearance and reports a toggle by passing onChange
 * a copy with only that flag changed. A switch only appears to move once the caller stores the new
 * appearance and recomposes with it.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.F1_2
import androidx.compose.material3.h
import androidx.compose.ui.text.font.k
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleAppearance

@Composable
internal fun AppearanceCardContent(
    appearance: ScheduleAppearance,
    onChange: (ScheduleAppearance) -> Unit,
    onOpenBgPicker: () -> Unit
) {
    Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("显示开关", fontWeight = FontWeight.k, style = MaterialTheme.typography.h)

        // SwitchRow takes the label, the current value and the toggle callback in that order.
        // Using copy keeps every other field as it was, so toggling Saturday leaves the Sunday
        // flag untouched.
        SwitchRow("显示周六", appearance.showSaturday, { onChange(appearance.copy(showSaturday = it)) })
        SwitchRow("显示周日", appearance.showSunday, { onChange(appearance.copy(showSunday = it)) })
        SwitchRow("显示非本周课程（灰显）", appearance.showOtherWeekCourse, { onChange(appearance.copy(showOtherWeekCourse = it)) })
        SwitchRow("显示左侧节次栏", appearance.showTimeBar, { onChange(appearance.copy(showTimeBar = it)) })
        SwitchRow("显示每节上下课时间", appearance.showTime, { onChange(appearance.copy(showTime = it)) })
        SwitchRow("显示午休/自定义时段标识", appearance.showCustomBreaks, { onChange(appearance.copy(showCustomBreaks = it)) })

        // The wallpaper entry never changes the appearance itself. It only calls onOpenBgPicker,
        // so any new background has to come back to this panel through the caller.
        F1_2.c(onOpenBgPicker, Modifier.fillMaxWidth(), content = { Text("【换壁纸】选取或更换课表壁纸...") })

        SwitchRow("显示网格线", appearance.showGrid, { onChange(appearance.copy(showGrid = it)) })
        // The dotted-line flag is stored whether or not showGrid is on, so it survives the grid
        // being switched off and on again.
        SwitchRow("网格使用虚线", appearance.useDottedLine, { onChange(appearance.copy(useDottedLine = it)) })
        SwitchRow("显示上课教室", appearance.showLocation, { onChange(appearance.copy(showLocation = it)) })
        // The @ prefix flag is independent of showLocation here; turning the location off keeps
        // the prefix setting.
        SwitchRow("教室前加 @ 前缀", appearance.showRoomPrefix, { onChange(appearance.copy(showRoomPrefix = it)) })
        SwitchRow("显示任课教师", appearance.showTeacher, { onChange(appearance.copy(showTeacher = it)) })
        SwitchRow("显示课程备注", appearance.showRemark, { onChange(appearance.copy(showRemark = it)) })
        SwitchRow("文字水平居中", appearance.centerHorizontal, { onChange(appearance.copy(centerHorizontal = it)) })
        SwitchRow("文字垂直居中", appearance.centerVertical, { onChange(appearance.copy(centerVertical = it)) })
    }
}
