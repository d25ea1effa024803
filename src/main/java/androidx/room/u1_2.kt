/*
 * Packs many unrelated one-argument functions into the single class u1_2, whose constructor
 * integer d selects the branch that invoke runs. Callers build u1_2(n) and pass it wherever an
 * (Any?) -> Any? is expected. Each branch casts its argument to the type it needs, so an argument
 * of the wrong kind for a given d throws ClassCastException. Several branches read rows from
 * calendar_events, calendar_completions or schedule_tables into entity lists through a statement
 * from K0, which is closed in finally. Other branches set flags on builder objects, set up
 * navigation arguments, turn HTML nodes into text, format a course line, or derive string and id
 * keys from model objects.
 */
package androidx.room

import androidx.compose.ui.layout.Placeable
import androidx.navigation.X0_2
import androidx.navigation.a1_2
import androidx.room.util.I_2
import app.mapping.json
import app.schedule.CalendarOccurrence
import app.schedule.entity.CalendarCompletionEntity
import app.schedule.entity.CalendarEventEntity
import app.schedule.entity.ScheduleTableEntity
import com.fleeksoft.ksoup.nodes.p_2
import com.fleeksoft.ksoup.nodes.u_2
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSlot
import kotlinx.serialization.json.g_2
import app.session.c_2
import app.session.f_2
import app.session.K0
import app.session.u
import app.session.z0
import androidx.navigation.a
import androidx.navigation.b
import com.fleeksoft.ksoup.nodes.D
import com.fleeksoft.ksoup.nodes.o
import kotlinx.serialization.json.a
import kotlinx.serialization.json.c
import kotlinx.serialization.json.d

/**
 * d is set at construction and is the only state, so a given instance always runs the same branch
 * and keeps nothing between calls.
 */
class u1_2(@JvmField val d: Int) : (Any?) -> Any? {

    //invoke-operator function
    override fun invoke(p1: Any?): Any? {
        // Each branch returns straight from invoke, so none falls through; any d outside 0 to 28,
        // such as 29 or -1, reaches the else branch and must be given a g_2.
        when (d) {
            // Returns the result of z0() on the statement as is; v1_2.a passes u1_2(0) to
            // connection.c, so this is the branch it uses.
            0 -> return (p1 as f_2).z0()
            1 -> {
                // Collects the first column of every row, narrowing each Long to Int; the loop
                // runs while z0() returns true, so if z0() returns false at once the list is
                // empty.
                val _stmtAggregatedCounts = p1 as f_2
                val _result: List<Int> = buildList {
                    while (_stmtAggregatedCounts.z0()) {
                        val _item: Int = _stmtAggregatedCounts.getLong(0).toInt()
                        add(_item)
                    }
                }
                return _result
            }
            2 -> {
                // Casts to PlacementScope but places nothing and returns Unit, so the cast is its
                // only effect and a non-PlacementScope argument throws.
                val mapAspectRatio: Placeable.PlacementScope = p1 as Placeable.PlacementScope
                return Unit
            }
            3 -> {
                // Returns the painter state unchanged, so after the cast this branch maps its
                // input to itself.
                val decodeFrame: coil.compose.AsyncImagePainter.State = p1 as coil.compose.AsyncImagePainter.State
                return decodeFrame
            }
            4 -> {
                // The u_2 test runs first, so a u_2 node yields D() even if o("br") would also
                // hold; any other node yields a newline when o("br") is true and an empty string
                // otherwise.
                val stripHtmlTag: p_2 = p1 as p_2
                return when {
                    stripHtmlTag is u_2 -> stripHtmlTag.D()
                    stripHtmlTag.o("br") -> "\n"
                    else -> ""
                }
            }
            5 -> {
                val getActiveEvents: c_2 = p1 as c_2
                // Only rows with isDeleted = 0 are read, in ascending startEpochMillis; rows with
                // equal start times have no tie-break in the SQL.
                val _sql: String = "SELECT * FROM calendar_events WHERE isDeleted = 0 ORDER BY startEpochMillis ASC"
                val _stmt: f_2 = getActiveEvents.K0(_sql)
                // The try/finally closes the statement after the list is returned and also when a
                // lookup, getter or constructor throws part-way through.
                try {
                    // I_2.c is called once per column name before the loop, and each result is
                    // reused for every row instead of being looked up again per row.
                    val _columnIndexOfId: Int = I_2.c(_stmt, "id")
                    val _columnIndexOfSyncId: Int = I_2.c(_stmt, "syncId")
                    val _columnIndexOfTitle: Int = I_2.c(_stmt, "title")
                    val _columnIndexOfLocation: Int = I_2.c(_stmt, "location")
                    val _columnIndexOfColorHex: Int = I_2.c(_stmt, "colorHex")
                    val _columnIndexOfIsAllDay: Int = I_2.c(_stmt, "isAllDay")
                    val _columnIndexOfStartEpochMillis: Int = I_2.c(_stmt, "startEpochMillis")
                    val _columnIndexOfEndEpochMillis: Int = I_2.c(_stmt, "endEpochMillis")
                    val _columnIndexOfRepeatType: Int = I_2.c(_stmt, "repeatType")
                    val _columnIndexOfEffectiveDate: Int = I_2.c(_stmt, "effectiveDate")
                    val _columnIndexOfEndRepeatDate: Int = I_2.c(_stmt, "endRepeatDate")
                    val _columnIndexOfNote: Int = I_2.c(_stmt, "note")
                    val _columnIndexOfLabel: Int = I_2.c(_stmt, "label")
                    val _columnIndexOfRemindMinutesBefore: Int = I_2.c(_stmt, "remindMinutesBefore")
                    val _columnIndexOfCountdownEnabled: Int = I_2.c(_stmt, "countdownEnabled")
                    val _columnIndexOfCountdownAutoDismissMinutes: Int = I_2.c(_stmt, "countdownAutoDismissMinutes")
                    val _columnIndexOfUpdatedAt: Int = I_2.c(_stmt, "updatedAt")
                    val _columnIndexOfIsDeleted: Int = I_2.c(_stmt, "isDeleted")
                    // Rows are appended in the order the query returns them, so the list keeps the
                    // SQL ordering.
                    val _result: MutableList<CalendarEventEntity> = ArrayList()
                    while (_stmt.z0()) {
                        // Arguments are positional and must follow CalendarEventEntity's
                        // constructor order; isAllDay, countdownEnabled and isDeleted become true
                        // for any nonzero value (1 or 2 gives true, 0 gives false), and
                        // repeatType, label and the two minute counts are narrowed to Int.
                        val _item_1: CalendarEventEntity = CalendarEventEntity(_stmt.getLong(_columnIndexOfId), _stmt.u(_columnIndexOfSyncId), _stmt.u(_columnIndexOfTitle), _stmt.u(_columnIndexOfLocation), _stmt.u(_columnIndexOfColorHex), _stmt.getLong(_columnIndexOfIsAllDay).toInt() != 0, _stmt.getLong(_columnIndexOfStartEpochMillis), _stmt.getLong(_columnIndexOfEndEpochMillis), _stmt.getLong(_columnIndexOfRepeatType).toInt(), _stmt.u(_columnIndexOfEffectiveDate), _stmt.u(_columnIndexOfEndRepeatDate), _stmt.u(_columnIndexOfNote), _stmt.getLong(
                            _columnIndexOfLabel
                        ).toInt(), _stmt.getLong(_columnIndexOfRemindMinutesBefore).toInt(), _stmt.getLong(_columnIndexOfCountdownEnabled).toInt() != 0, _stmt.getLong(_columnIndexOfCountdownAutoDismissMinutes).toInt(), _stmt.getLong(
                            _columnIndexOfUpdatedAt
                        ), _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0)
                        _result.add(_item_1)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                val getAllEventsForCalendar: c_2 = p1 as c_2
                // Same SQL and row mapping as selector 5, so a change to the filter or the columns
                // has to be made in both branches for them to keep returning the same rows.
                val _sql_1: String = "SELECT * FROM calendar_events WHERE isDeleted = 0 ORDER BY startEpochMillis ASC"
                val _stmt_1: f_2 = getAllEventsForCalendar.K0(_sql_1)
                try {
                    val _columnIndexOfId_1: Int = I_2.c(_stmt_1, "id")
                    val _columnIndexOfSyncId_1: Int = I_2.c(_stmt_1, "syncId")
                    val _columnIndexOfTitle_1: Int = I_2.c(_stmt_1, "title")
                    val _columnIndexOfLocation_1: Int = I_2.c(_stmt_1, "location")
                    val _columnIndexOfColorHex_1: Int = I_2.c(_stmt_1, "colorHex")
                    val _columnIndexOfIsAllDay_1: Int = I_2.c(_stmt_1, "isAllDay")
                    val _columnIndexOfStartEpochMillis_1: Int = I_2.c(_stmt_1, "startEpochMillis")
                    val _columnIndexOfEndEpochMillis_1: Int = I_2.c(_stmt_1, "endEpochMillis")
                    val _columnIndexOfRepeatType_1: Int = I_2.c(_stmt_1, "repeatType")
                    val _columnIndexOfEffectiveDate_1: Int = I_2.c(_stmt_1, "effectiveDate")
                    val _columnIndexOfEndRepeatDate_1: Int = I_2.c(_stmt_1, "endRepeatDate")
                    val _columnIndexOfNote_1: Int = I_2.c(_stmt_1, "note")
                    val _columnIndexOfLabel_1: Int = I_2.c(_stmt_1, "label")
                    val _columnIndexOfRemindMinutesBefore_1: Int = I_2.c(_stmt_1, "remindMinutesBefore")
                    val _columnIndexOfCountdownEnabled_1: Int = I_2.c(_stmt_1, "countdownEnabled")
                    val _columnIndexOfCountdownAutoDismissMinutes_1: Int = I_2.c(_stmt_1, "countdownAutoDismissMinutes")
                    val _columnIndexOfUpdatedAt_1: Int = I_2.c(_stmt_1, "updatedAt")
                    val _columnIndexOfIsDeleted_1: Int = I_2.c(_stmt_1, "isDeleted")
                    val _result_1: MutableList<CalendarEventEntity> = ArrayList()
                    while (_stmt_1.z0()) {
                        val _item_2: CalendarEventEntity = CalendarEventEntity(_stmt_1.getLong(_columnIndexOfId_1), _stmt_1.u(_columnIndexOfSyncId_1), _stmt_1.u(_columnIndexOfTitle_1), _stmt_1.u(
                            _columnIndexOfLocation_1
                        ), _stmt_1.u(_columnIndexOfColorHex_1), _stmt_1.getLong(_columnIndexOfIsAllDay_1).toInt() != 0, _stmt_1.getLong(_columnIndexOfStartEpochMillis_1), _stmt_1.getLong(
                            _columnIndexOfEndEpochMillis_1
                        ), _stmt_1.getLong(_columnIndexOfRepeatType_1).toInt(), _stmt_1.u(_columnIndexOfEffectiveDate_1), _stmt_1.u(_columnIndexOfEndRepeatDate_1), _stmt_1.u(
                            _columnIndexOfNote_1
                        ), _stmt_1.getLong(_columnIndexOfLabel_1).toInt(), _stmt_1.getLong(_columnIndexOfRemindMinutesBefore_1).toInt(), _stmt_1.getLong(
                            _columnIndexOfCountdownEnabled_1
                        ).toInt() != 0, _stmt_1.getLong(_columnIndexOfCountdownAutoDismissMinutes_1).toInt(), _stmt_1.getLong(
                            _columnIndexOfUpdatedAt_1
                        ), _stmt_1.getLong(_columnIndexOfIsDeleted_1).toInt() != 0)
                        _result_1.add(_item_2)
                    }
                    return _result_1
                } finally {
                    _stmt_1.close()
                }
            }
            7 -> {
                val getAllCompletions: c_2 = p1 as c_2
                // Reads every completion row with no filter and no ORDER BY, so SQLite gives no
                // guaranteed order for the list.
                val _sql_2: String = "SELECT * FROM calendar_completions"
                val _stmt_2: f_2 = getAllCompletions.K0(_sql_2)
                try {
                    val _columnIndexOfId_2: Int = I_2.c(_stmt_2, "id")
                    val _columnIndexOfEventId: Int = I_2.c(_stmt_2, "eventId")
                    val _columnIndexOfOccurrenceDate: Int = I_2.c(_stmt_2, "occurrenceDate")
                    val _columnIndexOfCompletedAt: Int = I_2.c(_stmt_2, "completedAt")
                    val _result_2: MutableList<CalendarCompletionEntity> = ArrayList()
                    while (_stmt_2.z0()) {
                        // The constructor takes id, eventId, completedAt, then occurrenceDate,
                        // which is not the lookup order above; the index variables, not their
                        // position, decide which column feeds each parameter.
                        val _item_3: CalendarCompletionEntity = CalendarCompletionEntity(_stmt_2.getLong(_columnIndexOfId_2), _stmt_2.getLong(_columnIndexOfEventId), _stmt_2.getLong(_columnIndexOfCompletedAt), _stmt_2.u(
                            _columnIndexOfOccurrenceDate
                        ))
                        _result_2.add(_item_3)
                    }
                    return _result_2
                } finally {
                    _stmt_2.close()
                }
            }
            8 -> {
                val getAllCompletionsForCalendar: c_2 = p1 as c_2
                // Same query and mapping as selector 7; keep the two branches in step.
                val _sql_3: String = "SELECT * FROM calendar_completions"
                val _stmt_3: f_2 = getAllCompletionsForCalendar.K0(_sql_3)
                try {
                    val _columnIndexOfId_3: Int = I_2.c(_stmt_3, "id")
                    val _columnIndexOfEventId_1: Int = I_2.c(_stmt_3, "eventId")
                    val _columnIndexOfOccurrenceDate_1: Int = I_2.c(_stmt_3, "occurrenceDate")
                    val _columnIndexOfCompletedAt_1: Int = I_2.c(_stmt_3, "completedAt")
                    val _result_3: MutableList<CalendarCompletionEntity> = ArrayList()
                    while (_stmt_3.z0()) {
                        val _item_4: CalendarCompletionEntity = CalendarCompletionEntity(_stmt_3.getLong(_columnIndexOfId_3), _stmt_3.getLong(_columnIndexOfEventId_1), _stmt_3.getLong(_columnIndexOfCompletedAt_1), _stmt_3.u(
                            _columnIndexOfOccurrenceDate_1
                        ))
                        _result_3.add(_item_4)
                    }
                    return _result_3
                } finally {
                    _stmt_3.close()
                }
            }
            9 -> {
                val getActiveTables: c_2 = p1 as c_2
                // Deleted tables are left out, and ties in displayOrder are broken by id: two
                // tables with displayOrder 0 and ids 5 and 2 come out as 2, then 5.
                val _sql_4: String = "SELECT * FROM schedule_tables WHERE isDeleted = 0 ORDER BY displayOrder ASC, id ASC"
                val _stmt_4: f_2 = getActiveTables.K0(_sql_4)
                try {
                    val _columnIndexOfId_4: Int = I_2.c(_stmt_4, "id")
                    val _columnIndexOfSyncId_2: Int = I_2.c(_stmt_4, "syncId")
                    val _columnIndexOfName: Int = I_2.c(_stmt_4, "name")
                    val _columnIndexOfSchoolName: Int = I_2.c(_stmt_4, "schoolName")
                    val _columnIndexOfTimeSchemeId: Int = I_2.c(_stmt_4, "timeSchemeId")
                    val _columnIndexOfTermStartDate: Int = I_2.c(_stmt_4, "termStartDate")
                    val _columnIndexOfMaxWeeks: Int = I_2.c(_stmt_4, "maxWeeks")
                    val _columnIndexOfMaxNodes: Int = I_2.c(_stmt_4, "maxNodes")
                    val _columnIndexOfSundayFirst: Int = I_2.c(_stmt_4, "sundayFirst")
                    val _columnIndexOfAppearanceJson: Int = I_2.c(_stmt_4, "appearanceJson")
                    val _columnIndexOfDisplayOrder: Int = I_2.c(_stmt_4, "displayOrder")
                    val _columnIndexOfUpdatedAt_2: Int = I_2.c(_stmt_4, "updatedAt")
                    val _columnIndexOfIsDeleted_2: Int = I_2.c(_stmt_4, "isDeleted")
                    val _result_4: MutableList<ScheduleTableEntity> = ArrayList()
                    while (_stmt_4.z0()) {
                        // sundayFirst and isDeleted become Boolean through != 0, timeSchemeId and
                        // updatedAt stay Long, and maxWeeks, maxNodes and displayOrder are
                        // narrowed to Int, in ScheduleTableEntity's positional order.
                        val _item_5: ScheduleTableEntity = ScheduleTableEntity(_stmt_4.getLong(_columnIndexOfId_4), _stmt_4.u(_columnIndexOfSyncId_2), _stmt_4.u(_columnIndexOfName), _stmt_4.u(
                            _columnIndexOfSchoolName
                        ), _stmt_4.getLong(_columnIndexOfTimeSchemeId), _stmt_4.u(
                            _columnIndexOfTermStartDate
                        ), _stmt_4.getLong(_columnIndexOfMaxWeeks).toInt(), _stmt_4.getLong(
                            _columnIndexOfMaxNodes
                        ).toInt(), _stmt_4.getLong(_columnIndexOfSundayFirst).toInt() != 0, _stmt_4.u(
                            _columnIndexOfAppearanceJson
                        ), _stmt_4.getLong(_columnIndexOfDisplayOrder).toInt(), _stmt_4.getLong(_columnIndexOfUpdatedAt_2), _stmt_4.getLong(
                            _columnIndexOfIsDeleted_2
                        ).toInt() != 0)
                        _result_4.add(_item_5)
                    }
                    return _result_4
                } finally {
                    _stmt_4.close()
                }
            }
            10 -> {
                val observeScheduleTables: c_2 = p1 as c_2
                // Same SQL and mapping as selector 9, so both return the same list for the same
                // data.
                val _sql_5: String = "SELECT * FROM schedule_tables WHERE isDeleted = 0 ORDER BY displayOrder ASC, id ASC"
                val _stmt_5: f_2 = observeScheduleTables.K0(_sql_5)
                try {
                    val _columnIndexOfId_5: Int = I_2.c(_stmt_5, "id")
                    val _columnIndexOfSyncId_3: Int = I_2.c(_stmt_5, "syncId")
                    val _columnIndexOfName_1: Int = I_2.c(_stmt_5, "name")
                    val _columnIndexOfSchoolName_1: Int = I_2.c(_stmt_5, "schoolName")
                    val _columnIndexOfTimeSchemeId_1: Int = I_2.c(_stmt_5, "timeSchemeId")
                    val _columnIndexOfTermStartDate_1: Int = I_2.c(_stmt_5, "termStartDate")
                    val _columnIndexOfMaxWeeks_1: Int = I_2.c(_stmt_5, "maxWeeks")
                    val _columnIndexOfMaxNodes_1: Int = I_2.c(_stmt_5, "maxNodes")
                    val _columnIndexOfSundayFirst_1: Int = I_2.c(_stmt_5, "sundayFirst")
                    val _columnIndexOfAppearanceJson_1: Int = I_2.c(_stmt_5, "appearanceJson")
                    val _columnIndexOfDisplayOrder_1: Int = I_2.c(_stmt_5, "displayOrder")
                    val _columnIndexOfUpdatedAt_3: Int = I_2.c(_stmt_5, "updatedAt")
                    val _columnIndexOfIsDeleted_3: Int = I_2.c(_stmt_5, "isDeleted")
                    val _result_5: MutableList<ScheduleTableEntity> = ArrayList()
                    while (_stmt_5.z0()) {
                        val _item_6: ScheduleTableEntity = ScheduleTableEntity(_stmt_5.getLong(_columnIndexOfId_5), _stmt_5.u(_columnIndexOfSyncId_3), _stmt_5.u(_columnIndexOfName_1), _stmt_5.u(
                            _columnIndexOfSchoolName_1
                        ), _stmt_5.getLong(_columnIndexOfTimeSchemeId_1), _stmt_5.u(
                            _columnIndexOfTermStartDate_1
                        ), _stmt_5.getLong(_columnIndexOfMaxWeeks_1).toInt(), _stmt_5.getLong(
                            _columnIndexOfMaxNodes_1
                        ).toInt(), _stmt_5.getLong(_columnIndexOfSundayFirst_1).toInt() != 0, _stmt_5.u(
                            _columnIndexOfAppearanceJson_1
                        ), _stmt_5.getLong(_columnIndexOfDisplayOrder_1).toInt(), _stmt_5.getLong(_columnIndexOfUpdatedAt_3), _stmt_5.getLong(
                            _columnIndexOfIsDeleted_3
                        ).toInt() != 0)
                        _result_5.add(_item_6)
                    }
                    return _result_5
                } finally {
                    _stmt_5.close()
                }
            }
            11 -> {
                // Sets all three flags c, a and d on the g_2 and returns Unit; the else branch
                // differs by setting only c and a.
                val json: g_2 = p1 as g_2
                json.c = true
                json.a = true
                json.d = true
                return Unit
            }
            12 -> {
                // Selectors 12, 13, 14 and 15 are identical: each sets b to true and returns Unit.
                val navOptions: X0_2 = p1 as X0_2
                navOptions.b = true
                return Unit
            }
            13 -> {
                val navOptions_1: X0_2 = p1 as X0_2
                navOptions_1.b = true
                return Unit
            }
            14 -> {
                val navOptions_2: X0_2 = p1 as X0_2
                navOptions_2.b = true
                return Unit
            }
            15 -> {
                val navOptions_3: X0_2 = p1 as X0_2
                navOptions_3.b = true
                return Unit
            }
            16 -> {
                // Selectors 16 to 22 each assign an a1_2 value to a.a and then call a with a
                // literal whose type matches it: false after k, -1L after e, -1 after b, and an
                // empty string after n.
                val navArgument: androidx.navigation.u_2 = p1 as androidx.navigation.u_2
                navArgument.a.a = a1_2.k
                navArgument.a(false)
                return Unit
            }
            17 -> {
                val navArgument_1: androidx.navigation.u_2 = p1 as androidx.navigation.u_2
                // 17 and 18 are identical, as are 19 and 20 and 21 and 22.
                navArgument_1.a.a = a1_2.e
                navArgument_1.a(-1L)
                return Unit
            }
            18 -> {
                val navArgument_2: androidx.navigation.u_2 = p1 as androidx.navigation.u_2
                navArgument_2.a.a = a1_2.e
                navArgument_2.a(-1L)
                return Unit
            }
            19 -> {
                val navArgument_3: androidx.navigation.u_2 = p1 as androidx.navigation.u_2
                navArgument_3.a.a = a1_2.b
                navArgument_3.a(-1)
                return Unit
            }
            20 -> {
                val navArgument_4: androidx.navigation.u_2 = p1 as androidx.navigation.u_2
                navArgument_4.a.a = a1_2.b
                navArgument_4.a(-1)
                return Unit
            }
            21 -> {
                val navArgument_5: androidx.navigation.u_2 = p1 as androidx.navigation.u_2
                navArgument_5.a.a = a1_2.n
                navArgument_5.a("")
                return Unit
            }
            22 -> {
                val navArgument_6: androidx.navigation.u_2 = p1 as androidx.navigation.u_2
                navArgument_6.a.a = a1_2.n
                navArgument_6.a("")
                return Unit
            }
            23 -> {
                val formatCourseDetail: CourseSession = p1 as CourseSession
                // A null or blank room such as "  " counts as absent and adds no suffix; room A101
                // gives " @A101".
                val _tmp: String? = if (formatCourseDetail.room.isNullOrBlank()) null else formatCourseDetail.room
                val roomSuffix: String = if (_tmp != null) " @$_tmp" else ""
                val weeksText: String = formatCourseDetail.weeks.toDisplayString()
                // With startNode 3, endNode 4 and room A101 the result is the weeks text, a space,
                // 第3-4节 and then @A101; with no room it ends at 节.
                return "$weeksText 第${formatCourseDetail.startNode}-${formatCourseDetail.endNode}节$roomSuffix"
            }
            24 -> {
                val core_data_release: CalendarEvent = p1 as CalendarEvent
                // Returns the event's eventId unchanged.
                return core_data_release.eventId
            }
            25 -> {
                val core_data_release_1: CalendarOccurrence = p1 as CalendarOccurrence
                // Joins eventId and date with an underscore, so one repeating event gives a
                // different string for each date; eventId 7 on date D yields "7_D".
                return "${core_data_release_1.event.eventId}_${core_data_release_1.date}"
            }
            26 -> {
                val core_data_release_2: HolidayAdjustment = p1 as HolidayAdjustment
                // Returns the adjustment's id unchanged.
                return core_data_release_2.id
            }
            27 -> {
                val core_data_release_3: ScheduleTable = p1 as ScheduleTable
                // Returns the table's id unchanged.
                return core_data_release_3.id
            }
            28 -> {
                val core_data_release_4: TimeSlot = p1 as TimeSlot
                // Prefixes nodeIndex with reg_, so nodeIndex 3 gives "reg_3".
                return "reg_${core_data_release_4.nodeIndex}"
            }
            else -> {
                // Reached for every d not listed above; it sets c and a but, unlike selector 11,
                // leaves d as it was.
                val core_data_release_5: g_2 = p1 as g_2
                // Reads the shared Json instance; the value itself is not used.
                json
                core_data_release_5.c = true
                core_data_release_5.a = true
                return Unit
            }
        }
    }
}
