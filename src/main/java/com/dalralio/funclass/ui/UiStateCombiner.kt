/*
 * Merges the view model's four bundles into one MainUiState and fills in fallbacks. A missing
 * active table or scheme falls back to the first stored one and then to a default. A missing
 * generator config is inferred from the scheme's regular slots. The current academic week comes
 * from the term start and today's date, and a week override only changes the selected week.
 * isReady is true only when a real active table was loaded, not a fallback.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.gapMinutes
import com.dalralio.funclass.core.model.weekIndex
import app.schedule.TimeSchemes
import app.schedule.TimeSlotOrderComparator
import app.schedule.TimeSlotOrderTieComparator
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

/**
 * 将 MainViewModel.CoreBundle、CalendarBundle、MetaBundle、ExtrasBundle 合成为 [MainUiState]。
 */
 internal class UiStateCombiner {
    suspend operator fun invoke(
        core: MainViewModel.CoreBundle,
        calendar: MainViewModel.CalendarBundle,
        meta: MainViewModel.MetaBundle,
        extras: MainViewModel.ExtrasBundle,
    ): MainUiState {
        val table = core.activeTable ?: core.allTables.firstOrNull() ?: ScheduleTable()
        val scheme =
            core.activeScheme
                ?: core.allSchemes.firstOrNull()
                ?: TimeSchemes.buildStandardScheme(1L)
        val cfgRaw = extras.genConfigs[table.id]
        // 没有保存的生成配置时，从现有时间段推断
        val cfg =
            cfgRaw ?: run {
                val slots = scheme.sortedRegularSlots
                if (slots.isEmpty()) {
                    TimeSchemeGeneratorConfig()
                } else {
                    // Slots are grouped by start time: before 12:30 is morning, from 12:30 up to
                    // but not including 18:00 is afternoon, and 18:00 or later is evening; a slot
                    // starting exactly at 12:30 counts as afternoon.
                    val morningEnd = LocalTime.of(12, 30)
                    val eveningStart = LocalTime.of(18, 0)
                    val am = slots.filter { it.startLocalTime.isBefore(morningEnd) }
                    val pm =
                        slots.filter {
                            !it.startLocalTime.isBefore(morningEnd) && it.startLocalTime.isBefore(eveningStart)
                        }
                    val ev = slots.filter { !it.startLocalTime.isBefore(eveningStart) }
                    val lastSlot = slots.last()
                    // The course length is taken from the last regular slot and kept only when it
                    // is between 15 and 120 minutes; a 150-minute slot falls back to
                    // defaultCourseMinutes.
                    val durMin = Duration.between(lastSlot.startLocalTime, lastSlot.endLocalTime).toMinutes().toInt()
                    val dur = durMin.takeIf { it in 15..<121 } ?: scheme.defaultCourseMinutes
                    // The morning, afternoon and evening lists are tried in turn, and the first
                    // non-null gapMinutes result wins; the small break uses indices 0 and 1 with
                    // the scheme default as fallback, and the big break uses indices 1 and 2 with
                    // 20 as fallback.
                    val shortGap =
                        gapMinutes(am, 0, 1)
                            ?: gapMinutes(pm, 0, 1)
                            ?: gapMinutes(ev, 0, 1)
                            ?: scheme.defaultBreakMinutes
                    val longGap =
                        gapMinutes(am, 1, 2)
                            ?: gapMinutes(pm, 1, 2)
                            ?: gapMinutes(ev, 1, 2)
                            ?: 20
                    val lunchCand =
                        scheme.slots
                            .filter { it.slotType == TimeSlotType.CUSTOM_BREAK }
                            .sortedWith(TimeSlotOrderTieComparator(TimeSlotOrderComparator()))
                    // The first custom break in slot order counts as lunch if its title contains
                    // 午休 or 中午, or if its nodeIndex equals the morning slot count; with four
                    // morning slots, for example, a break at nodeIndex 4 qualifies.
                    val lunch =
                        lunchCand.firstOrNull {
                            it.title?.contains("午休") == true ||
                                it.title?.contains("中午") == true ||
                                (am.isNotEmpty() && it.nodeIndex == am.size)
                        }
                    TimeSchemeGeneratorConfig(
                        courseMinutes = dur,
                        smallBreakMinutes = shortGap,
                        bigBreakMinutes = longGap,
                        morningNodes = am.size,
                        morningStartTime = am.firstOrNull()?.startTime ?: "08:00",
                        afternoonNodes = pm.size,
                        afternoonStartTime = pm.firstOrNull()?.startTime ?: "14:00",
                        eveningNodes = ev.size,
                        eveningStartTime = ev.firstOrNull()?.startTime ?: "19:00",
                        includeLunchBreak = lunch != null,
                        lunchBreakTitle = lunch?.title?.takeIf { it.isNotBlank() } ?: "午休",
                    )
                }
            }
        val today = LocalDate.now()
        val termStart = table.termStartLocalDate
        val relWeek = weekIndex(termStart, today, table.sundayFirst)
        val maxWeeks = table.maxWeeks.coerceAtLeast(1)
        // The computed week is clamped into 1..maxWeeks, so 0 becomes 1 and 25 with maxWeeks 20
        // becomes 20.
        val computedWeek = relWeek.coerceIn(1, maxWeeks)
        val wo = calendar.weekOverride
        val week = wo ?: computedWeek
        // The override is clamped too, so an override of 18 on a 16-week table shows week 16,
        // while currentAcademicWeek keeps the computed value.
        val weekCl = week.coerceIn(1, maxWeeks)
        return MainUiState(
            isReady = core.activeTable != null,
            activeTable = table,
            activeTimeScheme = scheme,
            activeTimeSchemeGeneratorConfig = cfg,
            allTables = core.allTables,
            allTimeSchemes = core.allSchemes,
            courses = core.courses,
            calendarEvents = calendar.events,
            calendarCompletions = calendar.completions,
            holidayAdjustments = core.holidays,
            selectedWeek = weekCl,
            currentAcademicWeek = computedWeek,
            reminderSettings = meta.reminder,
            snackbarMessage = meta.snackbar,
            hasPromptedNotificationPermission = extras.notifPrompted,
            showHelperDescriptions = meta.showHelperDescriptions,
            pendingImport = extras.pendingImport,
        )
    }
}
