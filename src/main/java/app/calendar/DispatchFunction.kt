/*
 * Implements one function object that routes each call by an integer kind to one of several
 * unrelated actions: re-dating a pending calendar import, matching a parsed node, running row
 * inserts, updates or relation loads on data-access objects, removing a callback, and testing
 * whether a calendar event falls on a date. owner and arg are fixed when the object is built, and
 * input arrives with each call. Each branch casts all three to the types it expects, so a kind
 * paired with the wrong values fails with a cast exception.
 */
package app.calendar

import androidx.collection.X_2
import app.schedule.entity.CalendarCompletionEntity
import app.schedule.entity.CalendarEventEntity
import app.schedule.entity.Course2 as CourseUpdateRequest
import app.schedule.entity.CourseSessionEntity
import app.schedule.entity.HolidayAdjustmentEntity
import app.schedule.entity.TimeSchemeEntity
import app.schedule.entity.TimeSlotEntity
import app.schedule.entity.WidgetBindingEntity
import androidx.sqlite.SQLiteConnection as Session
import com.fleeksoft.ksoup.nodes.i_2
import com.fleeksoft.ksoup.select.Evaluator as NodeMatcher
import com.dalralio.funclass.core.database.dao.CalendarDaoImpl as CalendarCompletionDao_Impl
import com.dalralio.funclass.core.database.dao.CourseDaoImpl as CurriculumDao_Impl
import com.dalralio.funclass.core.database.dao.HolidayAdjustmentDaoImpl as HolidayAdjustmentDao_Impl
import com.dalralio.funclass.core.database.dao.TimeSchemeDaoImpl as TimeSchemeDao_Impl
import com.dalralio.funclass.core.database.dao.ReminderDaoImpl as WidgetBindingDao_Impl
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.RepeatType
import com.dalralio.funclass.core.parser.IcsParser
import com.dalralio.funclass.ui.ImportViewModel
import com.dalralio.funclass.ui.MainUiState
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.android.f

class DispatchFunction(
    val kind: Int,
    val owner: Any?,
    val arg: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Kinds 0 to 11 pick a branch by number; any other kind falls through to the event-date
        // test at the end.
        return when (kind) {
            10 -> {
                val pickedDate = input as LocalDate
                val holder = owner as ImportViewModel
                val pendingImport = holder.pendingImportState
                val current = pendingImport.value
                // With nothing pending, the picked date is dropped. Whether or not an import is
                // pending or its reparse succeeds, the Boolean state held in arg is set to false
                // after this block, and the branch yields Unit.
                if (current != null) {
                    // The picked day is moved back to the Monday of its week, so a Wednesday
                    // becomes the Monday two days earlier and a Monday stays as it is.
                    val safeTermStartDate = current.tableName
                        .let { _ ->
                            pickedDate.with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
                        }
                    val icsContent = current.rawIcsContent
                    if (icsContent != null) {
                        // With raw ICS text kept, the whole calendar is parsed again so entries
                        // are placed from the new Monday, and a parse failure is caught and leaves
                        // the pending state unchanged. The file name without its extension names
                        // the table unless it is blank, and the user's trimmed table name
                        // overrides the parsed one unless that is blank.
                        runCatching {
                            IcsParser.parseIcsCalendar(
                                rawText = icsContent,
                                fallbackTableName = current.rawFileName.substringBeforeLast('.').ifBlank { current.tableName },
                                scheme = (holder.uiState.value as MainUiState).activeTimeScheme,
                                startDateHint = safeTermStartDate
                            )
                        }.onSuccess { parsed ->
                            pendingImport.value = current.copy(
                                termStartDate = safeTermStartDate,
                                preview = parsed.copy(tableName = current.tableName.trim().ifBlank { parsed.tableName })
                            )
                        }
                    } else {
                        // Without raw text there is nothing to reparse, so only the preview's
                        // start date is rewritten, as the yyyy-MM-dd string from
                        // LocalDate.toString.
                        pendingImport.value = current.copy(
                            termStartDate = safeTermStartDate,
                            preview = current.preview.copy(termStartDate = safeTermStartDate.toString())
                        )
                    }
                }
                (arg as androidx.compose.runtime.C1_2<Boolean>).value = false
                Unit
            }



            0 -> {
                // The node fixed in arg is the first argument to matches and the node from this
                // call the second; the Boolean result is returned.
                val node = input as i_2
                (owner as NodeMatcher).matches(arg as i_2, node)
            }

            // Kinds 1, 2 and 5 insert one entity on the given connection through the owner's
            // insert adapter and return the row id from insertAndReturnId.
            1 -> (owner as CalendarCompletionDao_Impl).__insertAdapterOfCalendarCompletionEntity.insertAndReturnId(
                input as Session,
                arg as CalendarCompletionEntity
            )

            2 -> (owner as CalendarCompletionDao_Impl).__insertAdapterOfCalendarEventEntity.insertAndReturnId(
                input as Session,
                arg as CalendarEventEntity
            )

            // Updates every course in the list in one handleMultiple call; its result is dropped
            // and Unit is returned.
            3 -> {
                (owner as CurriculumDao_Impl).__updateAdapterOfCourse.handleMultiple(
                    input as Session,
                    arg as ArrayList<CourseUpdateRequest>
                )
                Unit
            }

            // Unlike the insert kinds, kinds 4 and 8 take the connection from arg and hand the
            // per-call value from input to the owner's loader.
            4 -> {
                (owner as CurriculumDao_Impl).loadSessionsForCourses(
                    arg as Session,
                    input as X_2<ArrayList<CourseSessionEntity>>
                )
                Unit
            }

            5 -> (owner as HolidayAdjustmentDao_Impl).__insertAdapterOfHolidayAdjustmentEntity.insertAndReturnId(
                input as Session,
                arg as HolidayAdjustmentEntity
            )

            // Inserts the whole list at once; unlike kind 5, no ids come back.
            6 -> {
                (owner as HolidayAdjustmentDao_Impl).__insertAdapterOfHolidayAdjustmentEntity.insert(
                    input as Session,
                    arg as ArrayList<HolidayAdjustmentEntity>
                )
                Unit
            }

            7 -> {
                (owner as TimeSchemeDao_Impl).__insertAdapterOfTimeSchemeEntity.insert(
                    input as Session,
                    arg as ArrayList<TimeSchemeEntity>
                )
                Unit
            }

            8 -> {
                (owner as TimeSchemeDao_Impl).loadSlotsForSchemes(
                    arg as Session,
                    input as X_2<MutableList<TimeSlotEntity>>
                )
                Unit
            }

            9 -> {
                val session = input as Session
                val converter = (owner as WidgetBindingDao_Impl).__insertAdapterOfWidgetBindingEntity
                val entity = arg as WidgetBindingEntity
                // The adapter is used only to bind the entity into this statement. With INSERT OR
                // REPLACE, a row that clashes with an existing one on a unique key replaces it
                // instead of failing, and use closes the statement even if step throws.
                session.prepare("INSERT OR REPLACE INTO `widget_bindings` (`appWidgetId`,`widgetType`,`tableId`,`styleConfigJson`) VALUES (?,?,?,?)")
                    .use { statement ->
                        converter.bind(statement, entity)
                        statement.step()
                    }
                Unit
            }

            // Whatever removeCallbacks returns is passed back as the result.
            11 -> (owner as kotlinx.coroutines.android.d_2).f
                .removeCallbacks(arg as androidx.camera.core.impl.utils.futures.k_2)

            else -> {
                // Decides whether the event occurs on targetDate: dates before the effective date,
                // or after a parsed end-repeat date, are rejected first, and then the repeat type
                // decides.
                val event = input as CalendarEvent
                val targetDate = owner as LocalDate
                val zone = arg as ZoneId
                // If effectiveDate does not parse, the start date in zone is used.
                val effectiveDate = runCatching { LocalDate.parse(event.effectiveDate) }
                    .getOrElse { event.startDateTime(zone).toLocalDate() }

                if (targetDate.isBefore(effectiveDate)) {
                    false
                } else {
                    val endRepeatDate = event.parseEndRepeatDate()
                    // A null end-repeat date leaves the series with no upper bound.
                    if (endRepeatDate != null && targetDate.isAfter(endRepeatDate)) {
                        false
                    } else {
                        val startDate = event.startDateTime(zone).toLocalDate()
                        val endDate = event.endDateTime(zone).toLocalDate()
                        when (event.repeatType) {
                            // A one-off event matches every day from its start date to its end
                            // date inclusive, so a two-day event matches both days.
                            RepeatType.NONE -> targetDate >= startDate && targetDate <= endDate
                            RepeatType.DAILY -> true
                            // An event starting on a Tuesday matches each later Tuesday inside the
                            // repeat window.
                            RepeatType.WEEKLY -> targetDate.dayOfWeek == startDate.dayOfWeek
                            // A start on the 31st matches nothing in months of 30 days or fewer.
                            RepeatType.MONTHLY -> targetDate.dayOfMonth == startDate.dayOfMonth
                            // A start on February 29 matches only in leap years.
                            RepeatType.YEARLY -> targetDate.month == startDate.month &&
                                targetDate.dayOfMonth == startDate.dayOfMonth
                        }
                    }
                }
            }
        }
    }
}
