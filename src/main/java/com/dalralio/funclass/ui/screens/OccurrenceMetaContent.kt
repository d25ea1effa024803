/*
 * Renders the occurrence sheet as one column node holding, in order, a title row, optional text
 * sections, a week-note button and an action row. The column and both rows are each opened with
 * composer.C() and closed with composer.I(). Every optional section sits in its own
 * composer.L(key)…composer.A() pair, which runs on every pass whether the section is shown or
 * hidden. Click actions for the chip and the three buttons are read back with composer.h(); they
 * are rebuilt and stored with composer.B() only when their inputs report a change or nothing is
 * stored. The expanded state is shared by ConflictBanner and both ItemCallbackAction instances,
 * while selected reaches only ItemStateAction.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import actions.StaticAction
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.rj
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.Composer
import com.dalralio.funclass.ui.theme.parseHexColor
import outline.Outlines
import outline.*
import androidx.compose.ui.text.font.*
import app.schedule.ResolvedCourseItem

/**
 * Bottom sheet content for a course occurrence: colour dot and course name, conflict banner,
 * holiday shift chip, weeks, time, room, teacher, credit, notes, a week note button
 * and the edit and remove buttons.
 *
 * @param onEdit Handed to the edit button's click action.
 * @param onRemove Handed to the remove button's click action.
 */
internal class OccurrenceMetaContent(
    private val groupInfo: CourseDetailSelection,
    private val courseBundle: ResolvedCourseItem,
    private val note: String,
    private val expanded: C1_2<Boolean>,
    private val selected: C1_2<Boolean>,
    private val onEdit: Function1<ResolvedCourseItem, Unit>,
    private val onRemove: Function1<ResolvedCourseItem, Unit>,
) : Function3<androidx.compose.foundation.layout.T_2, Composer, Int, Unit> {
    /**
     * Same early-exit pattern with mask 0x11: changed = 16 masks to 16 and then only composer.D()
     * decides, while changed = 17 masks to 17 and always builds the sheet.
     */
    override fun invoke(scope: androidx.compose.foundation.layout.T_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.e()
        } else {
            val modifier = androidx.compose.ui.u_2.a_2.d
            val fillMaxWidth = androidx.compose.foundation.layout.s3_2.a
            // Used twice: as the first padding value passed to I2_2.g and as the value passed to
            // s3_2.f for the bottom spacer, so changing it moves both.
            val outerPadding = 20f
            // Also used twice: as the second padding value and as the column's gap through k_2.g.
            val spacing = 8f
            val paddedModifier = androidx.compose.foundation.layout.I2_2.g(fillMaxWidth, outerPadding, spacing)
            val columnPolicy = androidx.compose.foundation.layout.P_2.a(
                androidx.compose.foundation.layout.k_2.g(spacing),
                androidx.compose.ui.d_2.a_2.m, composer, 6,
            )
            val columnHash = composer.E()
            val columnLocals = composer.t()
            val columnModifier = androidx.compose.ui.m_2.d(composer, paddedModifier)
            // Reused as the node constructor for the column and both rows; each
            // composer.s(constructor) call runs only when composer.q() is true.
            val constructor = androidx.compose.ui.node.l_2.a_2.b
            // Column layout node
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(constructor)
            } else {
                composer.u()
            }
            // The node setters are fetched once here and reused for the title and action rows
            // below.
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.f_4
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.l_2.a_2.e_4
            androidx.compose.runtime.i4.b(composer, setLocals, columnLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // The key hash is written only when composer.q() is true or the value read back by
            // composer.h() differs from columnHash, which comes from composer.E().
            if (composer.q() || composer.h() != columnHash) {
                Outlines.setCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_4
            androidx.compose.runtime.i4.b(composer, setModifier, columnModifier)

            // Title row: colour dot and course name
            val centerVertically = androidx.compose.ui.d_2.a_2.k
            // The value 10 serves both as the title row's gap and as the argument of o_2.a for the
            // conflict banner's shape.
            val rowSpacing = 10f
            val titlePolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.g(rowSpacing),
                centerVertically, composer, 54,
            )
            val titleHash = composer.E()
            val titleLocals = composer.t()
            val titleModifier = androidx.compose.ui.m_2.d(composer, modifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(constructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, titlePolicy)
            androidx.compose.runtime.i4.b(composer, setLocals, titleLocals)
            if (composer.q() || composer.h() != titleHash) {
                Outlines.setCompositeKeyHash(titleHash, composer, titleHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, titleModifier)
            val dotModifier = androidx.compose.ui.draw.m_2.a(
                androidx.compose.foundation.layout.s3_2.n(modifier, 16f),
                androidx.compose.foundation.shape.o_2.a,
            )
            // item and course are read once here and feed every later section, the week-note
            // action and both button actions.
            val item = courseBundle
            val course = item.course
            // The dot's colour is parseHexColor(course.colorHex).value converted to Long, applied
            // over dotModifier, which is sized 16.
            androidx.compose.foundation.layout.A_2.a(
                androidx.compose.foundation.J_2.a(
                    dotModifier, parseHexColor(course.colorHex).value.toLong(),
                    androidx.compose.ui.graphics.d1_2.a,
                ),
                composer, 0,
            )
            val titleStyle = ca.b(composer).g
            val titleWeight = androidx.compose.ui.text.font.i0_2.k
            El.b(
                course.name, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 196608, 0, 65502,
            )
            // Closes the title row, so everything below is a child of the column again.
            composer.I()

            // Conflict banner
            composer.L(1839575118)
            val group = groupInfo
            // The banner appears only when conflictPeers is non-empty; with no peers, the
            // composer.L/composer.A pair around it still runs with no banner call between.
            val noConflicts = group.conflictPeers.isEmpty()
            val expandedState = expanded
            if (!noConflicts) {
                val bannerColor = androidx.compose.ui.graphics.W_2.b(0.7f, ca.a(composer).y)
                rj.a(
                    fillMaxWidth, androidx.compose.foundation.shape.o_2.a(rowSpacing), bannerColor, 0L, 0.0f, 0.0f,
                    null,
                    androidx.compose.runtime.internal.u_2.c(
                        -1007360270, ConflictBanner(group, item, expandedState),
                        composer,
                    ),
                    composer, 12582918, 120,
                )
            }
            composer.A()

            // Holiday shift chip
            composer.L(1839623269)
            // A match with this value makes the chip, note and button code below create a new
            // action and store it with composer.B().
            val empty = Composer.Companion.a
            if (item.isShiftedFromHoliday) {
                composer.L(1839625558)
                var chipClick = composer.h()
                // The chip action depends on no input, so it is created only on a match with empty
                // and otherwise reused as stored.
                if (chipClick == empty) {
                    chipClick = StaticAction(20)
                    composer.B(chipClick)
                }
                val onChipClick = chipClick as Function0<Unit>
                composer.A()
                androidx.compose.material3.P2_2.a(
                    onChipClick,
                    androidx.compose.runtime.internal.u_2.c(696019953, HolidayNoticeLabel(item), composer), null,
                    false, null, null, null, null, composer, 54,
                )
            }
            composer.A()

            // Weeks
            val session = item.session
            // The weeks line is always shown, unlike the room, teacher, credit and note lines
            // below.
            El.b(
                Outlines.concat("周次：", session.weeks.toDisplayString()), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )

            // Day, periods and clock times
            val dayName = getWeekdayName(session.dayOfWeek)
            // Example: startNode 3 and endNode() 4 give 时间：, the weekday name, then 第3-4节 and the
            // two times formatted with timeFormatter inside parentheses, separated by a spaced
            // hyphen.
            val endNode = session.endNode()
            val timeFormatter = timeFormatter
            val startText = item.startTime.format(timeFormatter)
            val endText = item.endTime.format(timeFormatter)
            El.b(
                Outlines.builderOf("时间：", dayName, " 第").append(session.startNode).append("-").append(endNode)
                    .append("节 (").append(startText).append(" - ").append(endText).append(")").toString(),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070,
            )

            // Room
            composer.L(1839637147)
            val room = session.room
            // isNotBlank hides the line for a room that is empty or only whitespace; the teacher
            // line follows the same rule below.
            if (room.isNotBlank()) {
                El.b(
                    "教室：" + room, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
            composer.A()

            // Teacher
            composer.L(1839639969)
            val teacher = session.teacher
            if (teacher.isNotBlank()) {
                El.b(
                    "教师：" + teacher, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070,
                )
            }
            composer.A()

            // Credit
            composer.L(1839642965)
            val credit = course.credit
            // Zero or negative credit hides the line; credit 2.0f prints as 学分：2.0 because the
            // Float is appended in its default string form.
            if (credit > 0.0f) {
                El.b(
                    "学分：" + credit, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070,
                )
            }
            composer.A()

            // Note for this week only
            composer.L(1839645825)
            val weekNote = note
            // Example: effectiveWeek 5 and note x give 第 5 周独立备注：x. The button below receives
            // weekNote even when it is blank.
            if (weekNote.isNotBlank()) {
                El.b(
                    "第 " + item.effectiveWeek + " 周独立备注：" + weekNote, null, ca.a(composer).a, 0L, null,
                    androidx.compose.ui.text.font.i0_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131034,
                )
            }
            composer.A()

            // Session note
            composer.L(1839655789)
            val sessionNote = session.sessionNote
            if (sessionNote.isNotBlank()) {
                El.b(
                    "时段常规备注：" + sessionNote, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070,
                )
            }
            composer.A()

            // Course note, unless it equals the item's own note text
            composer.L(1839659246)
            val courseNote = course.note
            // The comparison is exact String equality, so a course note that differs from
            // item.noteText() only in spacing or case is still shown.
            if (courseNote.isNotBlank() && courseNote != item.noteText()) {
                El.b(
                    "课程说明：" + courseNote, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070,
                )
            }
            composer.A()
            // The s3_2.f(modifier, 6f) spacer sits between the text sections and the week-note
            // button.
            androidx.compose.foundation.layout.v3_2.a(
                composer,
                androidx.compose.foundation.layout.s3_2.f(modifier, 6f),
            )

            // Week note button
            composer.L(1839667542)
            val itemChanged = composer.o(item)
            var noteClick = composer.h()
            // Only composer.o(item) is checked here, so the stored ItemStateAction is rebuilt when
            // that call reports true or when nothing is stored yet.
            if (itemChanged || noteClick == empty) {
                noteClick = ItemStateAction(4, item, selected)
                composer.B(noteClick)
            }
            val onNoteClick = noteClick as Function0<Unit>
            composer.A()
            androidx.compose.material3.F1_2.c(
                onNoteClick, fillMaxWidth, false, null, null, null, null,
                androidx.compose.runtime.internal.u_2.c(-1162955986, WeekNoteButtonContent(weekNote, item), composer),
                composer, 805306416, 508,
            )

            // Action row
            val actionPolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.g(12f),
                androidx.compose.ui.d_2.a_2.j, composer, 6,
            )
            val actionHash = composer.E()
            val actionLocals = composer.t()
            val actionModifier = androidx.compose.ui.m_2.d(composer, fillMaxWidth)
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(constructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, actionPolicy)
            androidx.compose.runtime.i4.b(composer, setLocals, actionLocals)
            if (composer.q() || composer.h() != actionHash) {
                Outlines.setCompositeKeyHash(actionHash, composer, actionHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, actionModifier)
            // Both buttons get rowScope.a(modifier, 1.0f, true) with identical arguments, so
            // changing one call without the other makes them differ.
            val rowScope = androidx.compose.foundation.layout.b3_2.a

            // Edit button
            composer.L(-857982645)
            val editItemChanged = composer.o(item)
            val edit = onEdit
            // Kotlin's Boolean or evaluates both sides, so composer.o(item) and composer.K(edit)
            // both run on every pass, in this order, even when the first is true.
            val editInvalid = editItemChanged or composer.K(edit)
            var editClick = composer.h()
            if (editInvalid || editClick == empty) {
                // The edit and remove actions share item and expandedState and differ only in the
                // callback and the final argument, 0 here and 1 below.
                editClick = ItemCallbackAction(item, edit, expandedState, 0)
                composer.B(editClick)
            }
            val onEditClick = editClick as Function0<Unit>
            composer.A()
            androidx.compose.material3.F1_2.c(
                onEditClick, rowScope.a(modifier, 1.0f, true), false, null, null, null, null,
                ScheduleScreenComposables.editCourseButton, composer, 805306368, 508,
            )

            // Remove button
            composer.L(-857964855)
            val removeItemChanged = composer.o(item)
            val remove = onRemove
            // Same eager or as the edit button: composer.o(item) and then composer.K(remove)
            // always both run.
            val removeInvalid = removeItemChanged or composer.K(remove)
            var removeClick = composer.h()
            if (removeInvalid || removeClick == empty) {
                removeClick = ItemCallbackAction(item, remove, expandedState, 1)
                composer.B(removeClick)
            }
            val onRemoveClick = removeClick as Function0<Unit>
            composer.A()
            androidx.compose.material3.F1_2.c(
                onRemoveClick, rowScope.a(modifier, 1.0f, true), false, null, null, null, null,
                ScheduleScreenComposables.deleteButton, composer, 805306368, 508,
            )
            // Closes the action row; the bottom spacer that follows belongs to the column.
            composer.I()

            // Bottom spacer
            androidx.compose.foundation.layout.v3_2.a(
                composer,
                androidx.compose.foundation.layout.s3_2.f(modifier, outerPadding),
            )
            // Closes the column opened at the top, after the spacer built from outerPadding.
            composer.I()
        }
    }
}
