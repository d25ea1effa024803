/*
 * Runs one no-argument action, chosen by actionKind, over three captured values. What those values
 * mean and which type they are cast to depends on the kind. Kinds 0 to 8 read or write Compose
 * MutableState and call a captured callback with values taken from a schedule table, a resolved
 * course item, a calendar occurrence, a time slot or an appearance. Any other kind goes to the
 * else branch. The public constructors map their arguments onto the private one, and the first of
 * them fixes kind 1, so each kind must be paired with the argument order its branch casts; a
 * mismatch throws ClassCastException when invoked.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.DarkModePolicy
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSlot
import app.schedule.CalendarOccurrence
import app.schedule.ResolvedCourseItem
import java.time.LocalDate

/** Runs one of several schedule actions on its captured values, chosen by [actionKind]. */
@Suppress("UNCHECKED_CAST")
class ScheduleActionHandler2 private constructor(
    val actionKind: Int,
    val stateHolder: Any?,
    val source: Any?,
    val target: Any?,
) : () -> Unit {
    /**
     * Nothing is checked up front; each branch casts stateHolder, source and target to what it
     * needs at call time.
     */
    override fun invoke() {
        when (actionKind) {
            0 -> {
                val untilState = stateHolder as MutableState<Any?>
                // Kind 0 opens a date picker that starts from the current until value. While that
                // value is still null, the picker starts three months after the date in source;
                // plusMonths clamps to the target month's last day, so a 31st that lands in a
                // 30-day month becomes the 30th.
                var date = untilState.value as LocalDate?
                if (date == null) {
                    date = ((source as MutableState<*>).value as LocalDate).plusMonths(3L)
                }
                // The setter wraps the same until state and is handed to the request as its
                // callback; the request is published with a single assignment to target's state.
                val setter = StateSetter(6, untilState)
                val request = DatePickRequest("选择重复截止日期", date, setter)
                (target as MutableState<Any?>).value = request
            }

            // Kind 1 clears the visibility flag first, then passes the label state's current text
            // and an empty string to the two-argument handler.
            1 -> {
                (stateHolder as MutableState<Any?>).value = false
                val label = (source as MutableState<*>).value as String
                val handler = target as (Any?, Any?) -> Unit
                handler.invoke(label, "")
            }

            // Kind 2 hides the state, then reports the table's id to the handler held in source.
            2 -> {
                (stateHolder as MutableState<Any?>).value = false
                val table = target as ScheduleTable
                val id = table.id
                val handler = source as (Any?) -> Unit
                handler.invoke(id)
            }

            // Kind 3 passes course id, session id, effective week and an empty fourth argument.
            // stateHolder is cleared to null only after the handler returns, so the old selection
            // is still in place while the handler runs.
            3 -> {
                val resolvedCourseItem = target as ResolvedCourseItem
                val courseId = resolvedCourseItem.course.id
                val sessionId = resolvedCourseItem.session.id
                val week = resolvedCourseItem.effectiveWeek
                val handler = source as (Any?, Any?, Any?, Any?) -> Unit
                handler.invoke(courseId, sessionId, week, "")
                (stateHolder as MutableState<Any?>).value = null
            }

            4 -> {
                val calendarOccurrence = target as CalendarOccurrence
                val id = calendarOccurrence.event.id
                val isoDate = calendarOccurrence.date.toString()
                val completed = calendarOccurrence.isCompleted
                // The handler receives the inverse of isCompleted, so a completed occurrence
                // yields false and an open one yields true; the date is passed as its string form.
                val checked = !completed
                val handler = source as (Any?, Any?, Any?) -> Unit
                handler.invoke(id, isoDate, checked)
                (stateHolder as MutableState<Any?>).value = null
            }

            // Kind 5 clears the state before calling the handler, the opposite order to kinds 3
            // and 4.
            5 -> {
                val calendarOccurrence = source as CalendarOccurrence
                val id = calendarOccurrence.event.id
                (stateHolder as MutableState<Any?>).value = null
                val handler = target as (Any?) -> Unit
                handler.invoke(id)
            }

            // Kind 6 also clears the state first, then passes the captured TimeSlot unchanged.
            6 -> {
                (stateHolder as MutableState<Any?>).value = null
                val handler = source as (Any?) -> Unit
                handler.invoke(target as TimeSlot)
            }

            7 -> {
                // Kinds 7 and 8 build a modified copy with the data-class copy, leaving source as
                // it was. They pass the copy to the handler held in stateHolder and write no state
                // themselves.
                val appearance = source as ScheduleAppearance
                val copied = appearance.copy(darkModePolicy = target as DarkModePolicy)
                val handler = stateHolder as (Any?) -> Unit
                handler.invoke(copied)
            }

            8 -> {
                val backgroundPath = target as String
                val appearance = source as ScheduleAppearance
                // A custom background path becomes the appearance's background URI.
                val copied = appearance.copy(
                    backgroundUri = backgroundPath,
                )
                val handler = stateHolder as (Any?) -> Unit
                handler.invoke(copied)
            }

            else -> {
                // Any other kind reads one value each from source and target through b() and
                // passes both, in that order, to stateHolder's two-argument handler.
                val firstValue = (source as androidx.compose.runtime.z1_2).b()
                val secondValue = (target as androidx.compose.runtime.z1_2).b()
                val handler = stateHolder as (Any?, Any?) -> Unit
                handler.invoke(firstValue, secondValue)
            }
        }
    }

    /**
     * Fixes kind 1: handler becomes target, visibleState becomes stateHolder and labelState
     * becomes source.
     */
    constructor(
        handler: (String, String) -> Unit,
        visibleState: MutableState<*>,
        labelState: MutableState<*>,
    ) : this(1, visibleState, labelState, handler)

    /**
     * When the third argument is a MutableState, this overload wins over the next one as more
     * specific; its first two arguments then become source and target, whereas the next overload
     * maps them to stateHolder and source.
     */
    constructor(
        source: Any?,
        target: Any?,
        stateHolder: MutableState<*>,
        actionKind: Int,
    ) : this(actionKind, stateHolder, source, target)

    constructor(
        stateHolder: Any?,
        source: Any?,
        target: Any?,
        actionKind: Int,
    ) : this(actionKind, stateHolder, source, target)
}
