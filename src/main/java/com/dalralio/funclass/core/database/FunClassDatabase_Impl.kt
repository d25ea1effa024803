/*
 * Supplies the concrete Room database: each DAO accessor returns an implementation built on first
 * use from this database instance, and the invalidation tracker is given the nine tables whose
 * changes it follows. Room calls createOpenDelegate when it opens the database. The type
 * converter, auto-migration spec and auto-migration hooks all report that nothing extra is needed.
 * Every DAO implementation receives this same database as its owner.
 */
package com.dalralio.funclass.core.database

import androidx.room.InvalidationTracker
import androidx.room.a1_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.dalralio.funclass.core.database.dao.CalendarDao
import com.dalralio.funclass.core.database.dao.CalendarDaoImpl
import com.dalralio.funclass.core.database.dao.CourseDao
import com.dalralio.funclass.core.database.dao.CourseDaoImpl
import com.dalralio.funclass.core.database.dao.HolidayAdjustmentDao
import com.dalralio.funclass.core.database.dao.HolidayAdjustmentDaoImpl
import com.dalralio.funclass.core.database.dao.ReminderDao
import com.dalralio.funclass.core.database.dao.ReminderDaoImpl
import com.dalralio.funclass.core.database.dao.ScheduleTableDao
import com.dalralio.funclass.core.database.dao.ScheduleTableDaoImpl
import com.dalralio.funclass.core.database.dao.TimeSchemeDao
import com.dalralio.funclass.core.database.dao.TimeSchemeDaoImpl
import kotlin.reflect.KClass
import app.database.schema.FunClassOpenDelegate

/**
 * Each Lazy below builds its DAO once, on the first call to the matching accessor, and returns
 * that same instance afterwards. Kotlin's default lazy mode is synchronized, so two threads racing
 * on a first call still share one instance.
 */
@Suppress("UNCHECKED_CAST")
class FunClassDatabase_Impl : FunClassDatabase() {
  private val scheduleDaoDelegate: Lazy<TimeSchemeDao> = lazy {
    TimeSchemeDaoImpl(this) as TimeSchemeDao
  }

  private val timeSlotDaoDelegate: Lazy<ScheduleTableDao> = lazy {
    ScheduleTableDaoImpl(this) as ScheduleTableDao
  }

  private val eventDaoDelegate: Lazy<CourseDao> = lazy {
    CourseDaoImpl(this) as CourseDao
  }

  private val timeSchemeDaoDelegate: Lazy<HolidayAdjustmentDao> = lazy {
    HolidayAdjustmentDaoImpl(this) as HolidayAdjustmentDao
  }

  private val calendarEventDaoDelegate: Lazy<CalendarDao> = lazy {
    CalendarDaoImpl(this) as CalendarDao
  }

  private val widgetBindingDaoDelegate: Lazy<ReminderDao> = lazy {
    ReminderDaoImpl(this) as ReminderDao
  }

  /**
   * The first map would send shadow tables to their content tables and the second would send views
   * to the tables they read. Both are empty, so only the nine names listed are tracked, and a
   * table left off the list would not be tracked.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val tableNames0 = mutableMapOf<String, String>()
    val tableNames1 = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, tableNames0, tableNames1, "time_schemes", "time_slots", "schedule_tables",
        "courses", "course_sessions", "holiday_adjustments", "calendar_events",
        "calendar_completions", "widget_bindings")
  }

  /**
   * Each call builds a new FunClassOpenDelegate around this database.
   */
  override fun createOpenDelegate(): a1_2 {
    val _openDelegate = FunClassOpenDelegate(this)
    return _openDelegate
  }

  /**
   * Maps each DAO interface to the type converter classes it needs. All six map to an empty list,
   * so no DAO here depends on a provided converter.
   */
  override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(TimeSchemeDao::class, emptyList())
    _typeConvertersMap.put(ScheduleTableDao::class, emptyList())
    _typeConvertersMap.put(CourseDao::class, emptyList())
    _typeConvertersMap.put(HolidayAdjustmentDao::class, emptyList())
    _typeConvertersMap.put(CalendarDao::class, emptyList())
    _typeConvertersMap.put(ReminderDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration needs a spec, so the set stays empty.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // There are no automatic migrations, and the caller receives a new, empty ArrayList.
    val _autoMigrations = mutableListOf<Migration>()
    return ArrayList(_autoMigrations)
  }

  /**
   * The accessor names and DAO types do not line up one to one; for example, timeSchemeDao returns
   * a HolidayAdjustmentDao. Callers get the type in the signature, created on first call and
   * reused afterwards.
   */
  override fun scheduleDao(): TimeSchemeDao = scheduleDaoDelegate.value

  override fun timeSlotDao(): ScheduleTableDao = timeSlotDaoDelegate.value

  override fun eventDao(): CourseDao = eventDaoDelegate.value

  override fun timeSchemeDao(): HolidayAdjustmentDao = timeSchemeDaoDelegate.value

  override fun calendarEventDao(): CalendarDao = calendarEventDaoDelegate.value

  override fun widgetBindingDao(): ReminderDao = widgetBindingDaoDelegate.value
}
