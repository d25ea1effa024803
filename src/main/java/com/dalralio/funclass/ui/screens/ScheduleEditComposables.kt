package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.r
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.k
import androidx.compose.ui.unit.dp
import app.icons.AddIcons
import icons.AddWeekNoteIcon
import app.icons.DeleteIcons
import icons.DeleteWeekNoteIcon
import navicons.BackIcon

/** 课程与日程编辑界面中复用的可组合 lambda。 */
object ScheduleEditComposables {

    /** 返回按钮图标 */
    val BACK_ICON: @Composable () -> Unit = {
        Icon(BackIcon.get(), "返回")
    }

    /** 保存按钮内容 */
    val SAVE_BUTTON: @Composable RowScope.() -> Unit = {
        Text("保存", fontWeight = FontWeight.k)
    }

    /** 标题 */
    val ADD_COURSE_TITLE: @Composable () -> Unit = {
        Text("添加课程")
    }

    /** 标题 */
    val ADD_SCHEDULE_TITLE: @Composable () -> Unit = {
        Text("添加日程 / 待办")
    }

    /** 课程名称标签 */
    val COURSE_NAME_LABEL: @Composable () -> Unit = {
        Text("课程名称 *")
    }

    /** 学分标签 */
    val CREDIT_LABEL: @Composable () -> Unit = {
        Text("学分 (可选)")
    }

    /** 课程备注标签 */
    val COURSE_NOTE_LABEL: @Composable () -> Unit = {
        Text("课程备注")
    }

    /** 添加时段按钮内容 */
    val ADD_TIME_SLOT_BUTTON: @Composable RowScope.() -> Unit = {
        Icon(AddIcons.get(), null)
        Text("添加时段")
    }

    /** 删除时段图标 */
    val DELETE_TIME_SLOT_BUTTON: @Composable () -> Unit = {
        Icon(DeleteIcons.get(), "删除时段")
    }

    /** 开始节次标签 */
    val START_PERIOD_LABEL: @Composable () -> Unit = {
        Text("开始节次")
    }

    /** 持续节数标签 */
    val DURATION_LABEL: @Composable () -> Unit = {
        Text("持续节数")
    }

    /** 教室标签 */
    val CLASSROOM_LABEL: @Composable () -> Unit = {
        Text("教室")
    }

    /** 教师标签 */
    val TEACHER_LABEL: @Composable () -> Unit = {
        Text("教师")
    }

    /** 时段备注标签 */
    val SLOT_NOTE_LABEL: @Composable () -> Unit = {
        Text("该时段常规备注 (每周通用，可选)")
    }

    /** 添加单周备注按钮内容 */
    val ADD_SINGLE_WEEK_NOTE_BUTTON: @Composable RowScope.() -> Unit = {
        Icon(AddWeekNoteIcon.get(), null, Modifier.n(16.dp))
        Spacer(Modifier.r(4.dp))
        Text("添加单周备注")
    }

    /** 删除单周备注图标 */
    val DELETE_SINGLE_WEEK_NOTE_BUTTON: @Composable () -> Unit = {
        Icon(DeleteWeekNoteIcon.get(), "删除单周备注", Modifier.n(16.dp))
    }

    /** 日程标题标签 */
    val SCHEDULE_TITLE_LABEL: @Composable () -> Unit = {
        Text("日程 / 待办标题 *")
    }

    /** 地点标签 */
    val LOCATION_LABEL: @Composable () -> Unit = {
        Text("地点 (可选)")
    }

    /** 清除按钮内容 */
    val CLEAR_BUTTON: @Composable RowScope.() -> Unit = {
        Text("清除")
    }

    /** 备注标签 */
    val NOTE_LABEL: @Composable () -> Unit = {
        Text("备注")
    }

    /** 确定按钮内容 */
    val CONFIRM_BUTTON: @Composable RowScope.() -> Unit = {
        Text("确定")
    }

    /** 取消按钮内容 */
    val CANCEL_BUTTON: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    /** 周次选择标签 */
    val WEEK_SELECTION_LABEL: @Composable () -> Unit = {
        Text("选择上课周次（支持任意不规则周）")
    }

    /** 全选按钮内容 */
    val SELECT_ALL_BUTTON: @Composable RowScope.() -> Unit = {
        Text("全选", maxLines = 1)
    }

    /** 单周按钮内容 */
    val SINGLE_WEEK_BUTTON: @Composable RowScope.() -> Unit = {
        Text("单周", maxLines = 1)
    }

    /** 双周按钮内容 */
    val DOUBLE_WEEK_BUTTON: @Composable RowScope.() -> Unit = {
        Text("双周", maxLines = 1)
    }

    /** 确定按钮内容 */
    val SECOND_CONFIRM_BUTTON: @Composable RowScope.() -> Unit = {
        Text("确定")
    }

    /** 取消按钮内容 */
    val SECOND_CANCEL_BUTTON: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    /** 标题 */
    val EDIT_PER_WEEK_NOTE_TITLE: @Composable () -> Unit = {
        Text("编辑按周独立备注")
    }

    /** 清除备注提示 */
    val CLEAR_NOTE_HINT: @Composable () -> Unit = {
        Text("留空确定将清除该周备注")
    }
}
