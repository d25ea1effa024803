/*
 * Runs one of several schedule actions, chosen by kind, each time the object is invoked as a
 * no-argument callback. context and state are untyped, and every branch casts them to the types it
 * needs. A kind paired with mismatched arguments therefore fails with ClassCastException only when
 * invoked, not when constructed. The actions add a default course session, copy a picked value
 * into a state, put a CSV template on the clipboard, clear a selection, close a test notification,
 * create a new table, or recompute lesson end times.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.schedule.ResolvedCourseItem
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.RepeatType
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.parser.headerNames
import com.dalralio.funclass.reminder.ReminderNotifier
import com.dalralio.funclass.ui.MainUiState
import java.time.format.DateTimeFormatter

class ScheduleActionHandler(
    val kind: Int,
    val context: Any,
    val state: Any,
) : () -> Unit {

    /**
     * This shortcut fixes kind 8 and puts the table state in context and the UI state in state,
     * the reverse of its parameter order.
     */
    constructor(ui: MainUiState, tableState: MutableState<ScheduleTable>) : this(8, tableState, ui)

    override fun invoke() {
        when (kind) {
            // The new session sits on day 1, covers nodes 1 to 2 and runs through week 16 of the
            // active table.
            0 -> {
                (context as SnapshotStateList<CourseSession>).add(
                    CourseSession(
                        tableId = (state as MainUiState).activeTable.id,
                        dayOfWeek = 1, startNode = 1, nodeCount = 2,
                        weeks = WeekSet.upTo(16)
                    )
                )
            }

            // Here context holds the chosen value and state is the target it is written into;
            // kinds 3 and 4 use the same layout.
            1 -> {
                (state as MutableState<RepeatType>).value = context as RepeatType
            }

            2 -> {
                // The header row comes from headerNames. The sample rows show three week formats:
                // a plain range, a 单 (odd-week) suffix, and ranges joined by 、.
                val headers = headerNames.joinToString(",")
                val csvBody = buildString {
                    appendLine(headers)
                    appendLine("高等数学,1,1,2,张教授,教A-101,1-16")
                    appendLine("大学英语,3,3,4,李老师,外语楼205,1-15单")
                    appendLine("数据结构,5,5,6,王老师,信息楼302,1-8、10-16")
                }
                val ctx = context as Context
                val clipboard =
                    ctx.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val clip = android.content.ClipData.newPlainText("FunClass CSV 模板", csvBody)
                // The confirmation text is passed to the state callback only after the clip has
                // been set.
                clipboard.setPrimaryClip(clip)
                (state as (String) -> Unit).invoke("标准 CSV 模板已复制到剪贴板")
            }

            3 -> {
                (state as MutableState<TimeSlot>).value = context as TimeSlot
            }

            4 -> {
                (state as MutableState<ResolvedCourseItem>).value = context as ResolvedCourseItem
            }

            // The selection is cleared before the callback runs, so the callback already sees no
            // course selected.
            5 -> {
                (state as MutableState<ResolvedCourseItem?>).value = null
                (context as () -> Unit).invoke()
            }

            // ScheduleAppearance keeps no blur value, so the appearance is passed on unchanged.
            6 -> {
                val s = state as ScheduleAppearance
                (context as (ScheduleAppearance) -> Unit).invoke(
                    s.copy()
                )
            }

            7 -> {
                val ctx = context as Context
                // The notification is cancelled by a fixed id, and the status text then reports it
                // as closed.
                ReminderNotifier.cancelNotification(ctx, 99001)
                (state as MutableState<String>).value = "已关闭测试胶囊通知"
            }

            // The name counts existing tables plus one, so with 2 tables it becomes "新课表 3".
            // termStartDate is today as yyyy-MM-dd.
            8 -> {
                val ui = state as MainUiState
                (context as MutableState<ScheduleTable>).value =
                    ScheduleTable(
                        name = "新课表 ${ui.allTables.size + 1}",
                        timeSchemeId = ui.activeTimeScheme.id,
                        termStartDate = java.time.LocalDate.now().toString()
                    )
            }

            else -> {
                // 按统一课时长度重算每个常规节次的下课时间
                val durationMinutes =
                    (state as MutableState<String>).value.toIntOrNull()?.coerceIn(15, 120)
                        ?: 45
                val list = context as SnapshotStateList<TimeSlot>
                for (i in list.indices) {
                    val slot = list[i]
                    // Only regular slots are changed; every other slot type keeps its stored end
                    // time.
                    if (slot.slotType == TimeSlotType.REGULAR) {
                        // For example, a start of 08:00 with 45 minutes gives 08:45. LocalTime
                        // wraps at midnight, so 23:30 gives 00:15.
                        val newEnd = slot.startLocalTime.plusMinutes(durationMinutes.toLong())
                        // Writing back by index replaces the element in the observable list, and
                        // because the size never changes the index loop stays valid.
                        list[i] = slot.copy(
                            endTime = newEnd.format(DateTimeFormatter.ofPattern("HH:mm"))
                        )
                    }
                }
            }
        }
    }
}
