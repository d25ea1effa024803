/*
 * Holds ready-made composable content for the schedule screen's buttons, labels and icons, each
 * built once and kept as a field of one singleton. Fields whose lambda takes a RowScope fit a
 * button's row content slot and ignore the scope; the others take no parameter and suit label or
 * icon slots. None of them keeps state or reads input, so callers can pass any field wherever
 * matching content is expected, in any order.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AddIcon
import icons.AppearanceIcon
import icons.DeleteIcon
import icons.EditIcon

object ScheduleScreenComposables {
    @JvmField
    val thisWeekButton = composableLambdaInstance(-910003064, false) @Composable { _: RowScope ->
        Text("回本周")
    }

    @JvmField
    val appearanceLabel = composableLambdaInstance(453231203, false) @Composable {
        // Icon-only content, so the content description is the only text a screen reader gets for
        // this action.
        Icon(AppearanceIcon.get(), contentDescription = "外观定制")
    }

    @JvmField
    val addCourseLabel = composableLambdaInstance(-604057204, false) @Composable {
        Icon(AddIcon.get(), contentDescription = "添加课程或日程")
    }

    /**
     * Icon then text on one row; the icon has a null content description because the text beside
     * it already names the action.
     */
    @JvmField
    val deleteButton = composableLambdaInstance(-720115191, false) @Composable { _: RowScope ->
        Icon(imageVector = DeleteIcon.get(), contentDescription = null, modifier = Modifier.size(18.dp))
        // The 6 dp gap keeps the 18 dp icon off the label; editCourseButton uses the same sizes,
        // so the two buttons line up.
        Spacer(modifier = Modifier.width(6.dp))
        Text("删除")
    }

    @JvmField
    val editCourseButton = composableLambdaInstance(185435648, false) @Composable { _: RowScope ->
        Icon(imageVector = EditIcon.get(), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text("编辑课程")
    }

    /**
     * Shows the same text as saveScheduleButton but is a distinct field with its own key, so each
     * can be placed separately.
     */
    @JvmField
    val saveButton = composableLambdaInstance(-127169074, false) @Composable { _: RowScope -> Text("保存") }

    /**
     * The error colour from the theme sets clearing apart from the plain save and cancel labels.
     */
    @JvmField
    val clearButton = composableLambdaInstance(1022852672, false) @Composable { _: RowScope ->
        Text(text = "清除", color = MaterialTheme.colorScheme.error)
    }

    @JvmField
    val cancelButton = composableLambdaInstance(422140603, false) @Composable { _: RowScope -> Text("取消") }

    /**
     * Tells the user that saving this week's note empty clears it.
     */
    @JvmField
    val weekNoteHint = composableLambdaInstance(-1096272950, false) @Composable {
        Text("留空保存可清除本周备注")
    }

    /**
     * Unlike editCourseButton, no size modifier is passed, so the icon keeps its default size.
     */
    @JvmField
    val editScheduleButton = composableLambdaInstance(267810486, false) @Composable { _: RowScope ->
        Icon(imageVector = EditIcon.get(), contentDescription = null)
        Spacer(modifier = Modifier.width(6.dp))
        Text("编辑日程")
    }

    @JvmField
    val saveScheduleButton = composableLambdaInstance(1082799783, false) @Composable { _: RowScope -> Text("保存") }

    @JvmField
    val cancelScheduleButton = composableLambdaInstance(-934552584, false) @Composable { _: RowScope -> Text("取消") }

    @JvmField
    val periodNameLabel = composableLambdaInstance(-1250149982, false) @Composable {
        Text("时段名称")
    }

    /**
     * Both the 16 dp icon and the text take the theme's error colour, whereas deleteButton leaves
     * its icon and text in the default colour.
     */
    @JvmField
    val deletePeriodButton = composableLambdaInstance(-1269288156, false) @Composable { _: RowScope ->
        Icon(
            imageVector = DeleteIcon.get(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.error,
        )
        // A 4 dp gap, narrower than the 6 dp used beside the larger 18 dp icons.
        Spacer(modifier = Modifier.width(4.dp))
        Text("删除该时段", color = MaterialTheme.colorScheme.error)
    }

    @JvmField
    val moreSettingsButton = composableLambdaInstance(397605069, false) @Composable { _: RowScope ->
        Text("更多作息设置")
    }
}
