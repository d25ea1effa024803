/*
 * One Function0 does one of three jobs, chosen by the kind its constructor sets: saving a week
 * note into a session, exporting the active table's QR code, or adding a holiday adjustment. Each
 * public constructor spreads its typed arguments over six untyped fields in a fixed order, and
 * invoke casts them back. So the order in each this(...) call must match the casts in its branch.
 * Kinds 0 and 2 finish by writing a dialog or editing state, after the main update.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.activity.compose.s_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.snapshots.H_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.*
import androidx.activity.compose.a
import androidx.compose.runtime.z1_2
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.ui.MainUiState
import kotlinx.coroutines.internal.g_2
import kotlinx.coroutines.launch
import java.time.LocalDate

class SaveActionCallback private constructor(
    private val kind: Int,
    private val owner: Any,
    private val holder: Any,
    private val source: Any,
    private val input: Any,
    private val extra: Any,
    private val output: Any,
) : Function0<Unit> {

    /**
     * Kind 0 mapping: owner=session, holder=sessions, source=request, input=noteInput,
     * extra=editingState, output=weekState.
     */
    constructor(
        weekState: z1_2,
        noteInput: C1_2<String>,
        editingState: C1_2<WeekNoteEditRequest?>,
        sessions: SnapshotStateList<CourseSession>,
        session: CourseSession,
        request: WeekNoteEditRequest,
    ) : this(0, session, sessions, request, noteInput, editingState, weekState)

    /**
     * Kind 2 mapping: owner=onAdd, holder=targetDateState, source=noteState, input=dateState,
     * extra=shiftState, output=dialogVisible. Every kind other than 0 and 1 takes the else branch.
     */
    constructor(
        onAdd: (HolidayAdjustment) -> Unit,
        dateState: C1_2<LocalDate>,
        shiftState: C1_2<Boolean>,
        targetDateState: C1_2<LocalDate>,
        noteState: C1_2<String>,
        dialogVisible: C1_2<Boolean>,
    ) : this(2, onAdd, targetDateState, noteState, dateState, shiftState, dialogVisible)

    /**
     * Kind 1 mapping: owner=scope, holder=launcher, source=uiState, input=exportFile,
     * extra=context, output=bitmap.
     */
    constructor(
        scope: g_2,
        launcher: ManagedActivityResultLauncher<String, *>,
        uiState: MainUiState,
        exportFile: (String) -> Unit,
        context: Context,
        bitmap: Bitmap,
    ) : this(1, scope, launcher, uiState, exportFile, context, bitmap)

    override fun invoke() {
        // 0：保存周备注；1：导出课表二维码；其他：添加节假日调整
        when (kind) {
            0 -> {
                val session = owner as CourseSession
                val newMap = session.weekNotes.toMutableMap()
                val text = ((input as C1_2<*>).value as String).trim().toString()
                // The text is trimmed before the emptiness test, so a note of only spaces removes
                // the entry for week weekState.b() instead of storing it. For example, " quiz "
                // stores "quiz".
                val isBlank = text.length == 0
                val weekState = output as z1_2
                if (isBlank) {
                    newMap.remove(weekState.b())
                } else {
                    newMap.put(weekState.b(), text)
                }
                // The copied session replaces the one at request.sessionIndex, and only after that
                // is editingState set to null.
                val updated = session.copy(weekNotes = newMap)
                (holder as SnapshotStateList<CourseSession>).set((source as WeekNoteEditRequest).sessionIndex, updated)
                (extra as C1_2<Any?>).value = null
            }

            1 -> {
                val sdk = Build.VERSION.SDK_INT
                val uiState = source as MainUiState
                // From API 29 the bitmap goes to saveQrCode, launched in scope. Below that,
                // holder.a gets a file name, so a table named "高一" gives "高一_课表二维码.png".
                if (sdk >= 29) {
                    val bmp = output as Bitmap
                    val exportFile = input as (String) -> Unit
                    val context = extra as Context
                    val scope = owner as g_2
                    scope.launch { saveQrCode(uiState, exportFile, context, bmp) }
                } else {
                    val table: ScheduleTable = uiState.activeTable
                    val fileName = table.name + "_课表二维码.png"
                    (holder as ManagedActivityResultLauncher<String, *>).a(fileName)
                }
            }

            else -> {
                val date = ((input as C1_2<*>).value as LocalDate).toString()
                val shiftState = extra as C1_2<*>
                // The shift flag is read twice: it picks SHIFT or OFF, and it decides whether
                // targetDateState is read at all. When the flag is off, sourceDate is empty.
                val type = if (shiftState.value as Boolean) HolidayAdjustType.SHIFT
                else HolidayAdjustType.OFF
                val targetDate = if (shiftState.value as Boolean)
                    ((holder as C1_2<*>).value as LocalDate).toString() else ""
                val note = ((source as C1_2<*>).value as String).trim().toString()
                // The dateState value becomes targetDate, the targetDateState value becomes
                // sourceDate, and the trimmed note becomes the label, with isPreset false. onAdd
                // receives the adjustment before dialogVisible is set to false.
                val adjustment = HolidayAdjustment(targetDate = date, adjustType = type, sourceDate = targetDate, label = note, isPreset = false)
                (owner as (HolidayAdjustment) -> Unit)(adjustment)
                (output as C1_2<Any?>).value = false
            }
        }
    }
}
