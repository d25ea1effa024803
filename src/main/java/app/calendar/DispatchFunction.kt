package app.calendar

import androidx.collection.X_2
import app.schedule.entity.CalendarCompletionEntity
import app.schedule.entity.CalendarEventEntity
import app.schedule.entity.CourseUpdateRequest
import app.schedule.entity.HolidayAdjustmentEntity
import app.schedule.entity.TimeSchemeEntity
import app.schedule.entity.WidgetBindingEntity
import app.session.Session
import com.fleeksoft.ksoup.nodes.i_2
import com.dalralio.funclass.core.database.dao.CalendarCompletionDao_Impl
import com.dalralio.funclass.core.database.dao.CurriculumDao_Impl
import com.dalralio.funclass.core.database.dao.HolidayAdjustmentDao_Impl
import com.dalralio.funclass.core.database.dao.TimeSchemeDao_Impl
import com.dalralio.funclass.core.database.dao.WidgetBindingDao_Impl
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.RepeatType
import com.dalralio.funclass.core.parser.IcsParser
import com.dalralio.funclass.ui.ImportViewModel
import com.dalralio.funclass.ui.MainUiState
import java.time.LocalDate
import java.time.ZoneId

/**
 * kind picks the operation, and owner, arg and input are cast to that branch's types. A mismatch
 * throws ClassCastException.
 */
class DispatchFunction(
    val kind: Int,
    val owner: Any?,
    val arg: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            10 -> {
                val pickedDate = input as LocalDate
                val holder = owner as ImportViewModel
                val pendingImport = holder.pendingImportState
                val current = pendingImport.value
                // With nothing pending, only the dialog flag below is reset.
                if (current != null) {
                    // The term start snaps to the Monday on or before the picked date. A Wednesday
                    // gives the Monday two days earlier, and a Monday stays as is.
                    val safeTermStartDate = current.tableName
                        .let { _ ->
                            pickedDate.with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
                        }
                    val icsContent = current.rawIcsContent
                    if (icsContent != null) {
                        // A parse failure is swallowed and the pending state keeps its old value.
                        runCatching {
                            IcsParser.parseIcsCalendar(
                                icsContent = icsContent,
                                tableName = current.rawFileName.substringBeforeLast('.').ifBlank { current.tableName },
                                timeScheme = (holder.uiState.value as MainUiState).activeTimeScheme,
                                termStartDate = safeTermStartDate
                            )
                        }.onSuccess { parsed ->
                            pendingImport.value = current.copy(
                                termStartDate = safeTermStartDate,
                                preview = parsed.copy(tableName = current.tableName.trim().ifBlank { parsed.tableName })
                            )
                        }
                    } else {
                        pendingImport.value = current.copy(
                            termStartDate = safeTermStartDate,
                            preview = current.preview.copy(schoolName = safeTermStartDate.toString())
                        )
                    }
                }
                (arg as androidx.compose.runtime.C1_2).value = false
                Unit
            }



            0 -> {
                val node = input as i_2
                (owner as NodeMatcher).matches(arg as i_2, node)
            }

            1 -> (owner as CalendarCompletionDao_Impl).eventAdapter.insertAndReturnId(
                input as Session,
                arg as CalendarCompletionEntity
            )

            2 -> (owner as CalendarCompletionDao_Impl).completionAdapter.insertAndReturnId(
                input as Session,
                arg as CalendarEventEntity
            )

            3 -> {
                (owner as CurriculumDao_Impl).courseUpdateAdapter.updateAll(
                    input as Session,
                    arg as ArrayList<CourseUpdateRequest>
                )
                Unit
            }

            // Unlike the insert branches, arg is the Session here and input is the map.
            4 -> {
                (owner as CurriculumDao_Impl).loadSessionsForCourses(
                    arg as Session,
                    input as X_2
                )
                Unit
            }

            5 -> (owner as HolidayAdjustmentDao_Impl).adjustmentAdapter.insertAndReturnId(
                input as Session,
                arg as HolidayAdjustmentEntity
            )

            6 -> {
                (owner as HolidayAdjustmentDao_Impl).adjustmentAdapter.insertAll(
                    input as Session,
                    arg as ArrayList<HolidayAdjustmentEntity>
                )
                Unit
            }

            7 -> {
                (owner as TimeSchemeDao_Impl).timeSchemeInsertAdapter.insertAll(
                    input as Session,
                    arg as ArrayList<TimeSchemeEntity>
                )
                Unit
            }

            // Same order as kind 4: arg is the Session and input is the map.
            8 -> {
                (owner as TimeSchemeDao_Impl).loadSlotsForSchemes(
                    arg as Session,
                    input as X_2
                )
                Unit
            }

            9 -> {
                val session = input as Session
                val converter = (owner as WidgetBindingDao_Impl).converter
                val entity = arg as WidgetBindingEntity
                // On a key conflict the existing row is replaced instead of raising an error. use
                // closes the statement even if step throws.
                session.prepare("INSERT OR REPLACE INTO `widget_bindings` (`appWidgetId`,`widgetType`,`tableId`,`styleConfigJson`) VALUES (?,?,?,?)")
                    .use { statement ->
                        converter.bind(statement, entity)
                        statement.step()
                    }
                Unit
            }

            11 -> (owner as kotlinx.coroutines.android.d_2).f
                .removeCallbacks(arg as androidx.camera.core.impl.utils.futures.k_2)

            else -> {
                val event = input as CalendarEvent
                val targetDate = owner as LocalDate
                val zone = arg as ZoneId
                // If effectiveDate does not parse, the start date in the system default zone is
                // used, not in zone.
                val effectiveDate = runCatching { LocalDate.parse(event.effectiveDate) }
                    .getOrElse { event.startDateTime(ZoneId.systemDefault()).toLocalDate() }

                if (targetDate.isBefore(effectiveDate)) {
                    false
                } else {
                    val endRepeatDate = event.parseEndRepeatDate()
                    // The end repeat date is inclusive: the day itself still matches.
                    if (endRepeatDate != null && targetDate.isAfter(endRepeatDate)) {
                        false
                    } else {
                        val startDate = event.startDateTime(zone).toLocalDate()
                        val endDate = event.endDateTime(zone).toLocalDate()
                        when (event.repeatType) {
                            // A non-repeating event matches every day of its span, including both
                            // ends.
                            RepeatType.None -> targetDate >= startDate && targetDate <= endDate
                            RepeatType.Daily -> true
                            // Weekly matches any later date on the same weekday from the effective
                            // date onward.
                            RepeatType.Weekly -> targetDate.dayOfWeek == startDate.dayOfWeek
                            // A start on day 31 never matches in shorter months.
                            RepeatType.Monthly -> targetDate.dayOfMonth == startDate.dayOfMonth
                            // A start on Feb 29 matches only in leap years.
                            RepeatType.Yearly -> targetDate.month == startDate.month &&
                                targetDate.dayOfMonth == startDate.dayOfMonth
                        }
                    }
                }
            }
        }
    }
}
