/*
 * Declares the Room database over nine schedule entities at version 1, together with the DAO
 * getters that Room implements. Each getter's return type, not its name, says which DAO it gives:
 * for example, scheduleDao gives TimeSchemeDao and widgetBindingDao gives ReminderDao. Five plain
 * functions forward to these getters under the names the app component calls. clearAllTables
 * empties every entity table in one call, and initInvalidationTracker exposes Room's tracker start
 * to a caller outside the class.
 */
package com.dalralio.funclass.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.schedule.entity.CalendarCompletionEntity
import app.schedule.entity.CalendarEventEntity
import app.schedule.entity.CourseEntity
import app.schedule.entity.CourseSessionEntity
import app.schedule.entity.HolidayAdjustmentEntity
import app.schedule.entity.ScheduleTableEntity
import app.schedule.entity.TimeSchemeEntity
import app.schedule.entity.TimeSlotEntity
import app.schedule.entity.WidgetBindingEntity
import com.dalralio.funclass.core.database.dao.CalendarDao
import com.dalralio.funclass.core.database.dao.CourseDao
import com.dalralio.funclass.core.database.dao.HolidayAdjustmentDao
import com.dalralio.funclass.core.database.dao.ReminderDao
import com.dalralio.funclass.core.database.dao.ScheduleTableDao
import com.dalralio.funclass.core.database.dao.TimeSchemeDao

/**
 * Each entity listed here has its table named in clearAllTables, nine on each side. An entity
 * added here also needs its table added there.
 */
@Database(
    entities = [
        TimeSchemeEntity::class, TimeSlotEntity::class, ScheduleTableEntity::class,
        CourseEntity::class, CourseSessionEntity::class, HolidayAdjustmentEntity::class,
        CalendarEventEntity::class, CalendarCompletionEntity::class, WidgetBindingEntity::class,
    ],
    version = 1,
)
abstract class FunClassDatabase : RoomDatabase() {
    abstract fun scheduleDao(): TimeSchemeDao

    abstract fun timeSlotDao(): ScheduleTableDao

    abstract fun eventDao(): CourseDao

    abstract fun timeSchemeDao(): HolidayAdjustmentDao

    abstract fun calendarEventDao(): CalendarDao

    abstract fun widgetBindingDao(): ReminderDao

    /**
     * The true flag and the table names pass straight to Room's performClear. A table left out of
     * this list would keep its rows after a clear.
     */
    override fun clearAllTables() {
        performClear(true, "time_schemes", "time_slots", "schedule_tables", "courses", "course_sessions",
            "holiday_adjustments", "calendar_events", "calendar_completions", "widget_bindings")
    }

    /** Lets the open delegate, which lives outside this class, start the invalidation tracker. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    // The names the app component calls, in the order ScheduleRepository takes the DAOs.
    fun noteDao(): TimeSchemeDao = scheduleDao()

    fun courseDao(): ScheduleTableDao = timeSlotDao()

    fun holidayAdjustmentDao(): HolidayAdjustmentDao = timeSchemeDao()

    fun calendarDao(): CalendarDao = calendarEventDao()

    /**
     * eventDao has no forwarding name, so callers reach CourseDao through eventDao itself.
     */
    fun reminderDao(): ReminderDao = widgetBindingDao()
}
