/*
 * Holds one snapshot of everything the main screen renders: the active table and time scheme, all
 * tables and schemes, courses, calendar events, completions and holiday adjustments, week numbers,
 * reminder settings and transient UI flags. isLoaded mirrors isReady.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.CalendarCompletion
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.ReminderSettings
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig

/**
 * MainScreen reads isReady and hasPromptedNotificationPermission for the permission prompt,
 * snackbarMessage for snackbars, and activeTable.appearance for theming and background.
 */
data class MainUiState(
  val isReady: Boolean,
  val activeTable: ScheduleTable,
  val activeTimeScheme: TimeScheme,
  val activeTimeSchemeGeneratorConfig: TimeSchemeGeneratorConfig,
  val allTables: List<ScheduleTable>,
  val allTimeSchemes: List<TimeScheme>,
  val courses: List<Course>,
  val calendarEvents: List<CalendarEvent>,
  val calendarCompletions: List<CalendarCompletion>,
  val holidayAdjustments: List<HolidayAdjustment>,
  val selectedWeek: Int,
  val currentAcademicWeek: Int,
  val reminderSettings: ReminderSettings,
  val snackbarMessage: String?,
  val hasPromptedNotificationPermission: Boolean,
  val showHelperDescriptions: Boolean,
  val pendingImport: PendingScheduleImport?,
) {
  /** ScheduleContent's name for isReady. */
  val isLoaded: Boolean get() = isReady
}
