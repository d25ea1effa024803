/*
 * Drives the app's reminder flow under Robolectric, firing alarms as the system would. Courses and
 * calendar events are stored through the real component, and the reminder scheduler turns them
 * into AlarmManager alarms whose PendingIntents the tests send. fire sends an intent and settle
 * idles the main looper, then waits on the manifest receiver's async result. Posted notifications,
 * follow-up alarms and stored state can therefore be read straight afterwards, and the alarm and
 * notification getters query the shadow managers on each use. Further paths covered are start-up
 * and boot rescheduling, the daily worker, the 64-alarm cap, disabled settings, muting during
 * class, and dismissal that holds across a refresh.
 */
package com.dalralio.funclass.reminder

import com.dalralio.funclass.AppDriver

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.schedule.entity.CalendarEventEntity
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.ReminderSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/** J25: reminders planned from the schedule, fired by AlarmManager, posted, dismissed, kept after boot. */
@RunWith(RobolectricTestRunner::class)
class ReminderJourneyTest {
    @get:Rule
    val driver = AppDriver()
    private val app get() = driver.app
    private val prefs get() = driver.component.provideUserPreferences()
    private val repo get() = driver.repository
    /**
     * This is a getter, not a stored value: each read lists the alarms the shadow AlarmManager
     * holds at that moment, so assertions after fire or refresh see the new set.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private val zone = ZoneId.systemDefault()
    // The manifest's receivers, as Robolectric registered them.
    private fun <T : BroadcastReceiver> manifestReceiver(type: Class<T>) =
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance(type).single()

    @Before
    fun setUp() {
        // Posting is allowed by default here; notPostedSetsNoDismissAlarm revokes it to see that
        // nothing gets posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // WorkManager must be initialised for tests before ReminderRescheduleWorker.schedule or
        // WorkManager.getInstance is used.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    /**
     * Alarm times are epoch milliseconds, so local times are read in the system zone to compare
     * with triggerAtTime.
     */
    private fun millis(at: LocalDateTime) = at.atZone(zone).toInstant().toEpochMilli()

    /** One course "高数" in room A101 on [start]'s date, 45 minutes long; [settings] saved. */
    private fun courseAt(start: LocalDateTime, settings: ReminderSettings = ReminderSettings()) = runBlocking {
        prefs.saveReminderSettings(settings)
        val tableId = repo.resolveActiveTableId()
        // The session uses custom times on start's weekday (Monday 1 to Sunday 7). It begins at
        // start's clock time and ends 45 minutes later.
        repo.saveCourse(Course(tableId = tableId, name = "高数", sessions = listOf(CourseSession(
            dayOfWeek = start.dayOfWeek.value, startNode = 1, useCustomTime = true, room = "A101",
            customStartTime = start.toLocalTime().toString(), customEndTime = start.plusMinutes(45).toLocalTime().toString()))))
    }

    /** Delivers [pendingIntent] as the system would, and waits for the receiver's async work. */
    private fun fire(pendingIntent: PendingIntent) {
        pendingIntent.send()
        settle(ReminderBroadcastReceiver::class.java)
    }

    private fun settle(receiver: Class<out BroadcastReceiver>) {
        // Idling the main looper runs the receiver's onReceive for the sent intent.
        shadowOf(Looper.getMainLooper()).idle()
        // If the receiver went async, its pending result is kept, and waiting up to 10 seconds on
        // its future lets the background work finish; when there is none, nothing waits.
        shadowOf(manifestReceiver(receiver)).originalPendingResult?.let {
            Shadow.extract<ShadowBroadcastPendingResult>(it).future.get(10, TimeUnit.SECONDS)
        }
    }

    /**
     * Returns the scheduler's count, which these checks read as reminders planned; a reminder
     * posted at once still counts.
     */
    private fun refresh() = runBlocking { (driver.component as ReminderEntryPoint).getReminderScheduler().refreshReminders() }

    private fun dismissAction(n: Notification) = n.actions.single { it.title == "关闭提醒" }.actionIntent

    @Test
    fun j25EventReminderFiresAtItsTimePostsAndDismissSuppresses() {
        // An event 15 min + 3 s ahead (shown 15 min long), reminded 15 min before: its alarm is due in 3 s.
        val startMillis = System.currentTimeMillis() + 15 * 60_000L + 3_000L
        runBlocking {
            prefs.saveReminderSettings(ReminderSettings())
            driver.component.funClassDatabaseProvider.get().calendarDao().upsert(CalendarEventEntity(0L, "s1", "考试", "A101", "#7262FD", false, startMillis,
                startMillis, 0, LocalDate.now().toString(), "", "", 0, 15, true, 15, 1L, false))
        }
        // With start at now + 903 000 ms and 15 minutes' notice, the alarm is due at now + 3 000
        // ms.
        assertEquals(1, refresh())
        val alarm = alarms.single()
        assertEquals(startMillis - 15 * 60_000L, alarm.triggerAtTime)

        // The system fires the alarm at its time.
        Thread.sleep(alarm.triggerAtTime - System.currentTimeMillis() + 50)
        fire(alarm.operation!!)
        val n = notifications.single()
        assertEquals("funclass_calendar_reminder", n.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(n.channelId))
        assertEquals("考试 · A101", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A101", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The notification's when is the event's start, not the firing time.
        assertEquals(startMillis, n.`when`)
        // Posted with a countdown: the auto-dismiss alarm is set 15 minutes after the start; the
        // refresh after firing kept the notification.
        val dismissAt = startMillis + 15 * 60_000L
        // The fired reminder alarm is gone, and only the dismiss alarm at start + 900 000 ms is
        // left.
        assertEquals(listOf(dismissAt), alarms.map { it.triggerAtTime })

        fire(dismissAction(n))
        assertTrue(notifications.isEmpty())
        assertTrue(alarms.isEmpty())
        // Dismissal is stored in the funclass_reminder_state preferences under dismissed_entries,
        // with a calendar_ prefix for events.
        val dismissed = app.getSharedPreferences("funclass_reminder_state", 0).getStringSet("dismissed_entries", null)!!
        assertTrue(dismissed.single().startsWith("calendar_"))
        // Still in its countdown window, but dismissed: a refresh does not post it again.
        refresh()
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun j25StartPlansTheRemindersOfStoredCoursesAndEvents() {
        val tomorrow = LocalDate.now().plusDays(1)
        val eventStart = millis(tomorrow.plusDays(1).atTime(9, 0))
        runBlocking {
            prefs.saveReminderSettings(ReminderSettings())
            val tableId = repo.resolveActiveTableId()
            // Sessions start at 10:00 and 14:00 tomorrow. startNode it / 4 gives nodes 2 and 3,
            // while useCustomTime makes the clock times decide the alarms.
            repo.saveCourse(Course(tableId = tableId, name = "高数", sessions = listOf(10, 14).map { CourseSession(
                dayOfWeek = tomorrow.dayOfWeek.value, startNode = it / 4, useCustomTime = true, customStartTime = "$it:00", customEndTime = "$it:45") }))
            driver.component.funClassDatabaseProvider.get().calendarDao().upsert(CalendarEventEntity(0L, "s1", "考试", "A101", "#7262FD", false, eventStart,
                eventStart + 3_600_000L, 0, tomorrow.plusDays(1).toString(), "", "", 0, 30, true, 15, 1L, false))
        }
        // Launching the app plans reminders on start-up, and await polls until all three alarms
        // exist.
        driver.launch()
        driver.await("start-up reminders") { alarms.size == 3 }
        // The expected times are 15 minutes before each session (9:45 and 13:45 tomorrow) and 30
        // minutes before the event, which is 8:30 the day after.
        assertEquals(setOf(millis(tomorrow.atTime(9, 45)), millis(tomorrow.atTime(13, 45)), eventStart - 30 * 60_000L),
            alarms.map { it.triggerAtTime }.toSet())
    }

    @Test
    fun notPostedSetsNoDismissAlarm() {
        courseAt(LocalDate.now().plusDays(1).atTime(10, 0))
        refresh()
        val alarm = alarms.single()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The permission is revoked between planning and firing, so the receiver runs but posts
        // nothing.
        fire(alarm.operation!!)
        assertTrue(notifications.isEmpty())
        // The only alarm keeps the reminder's own trigger time, so no auto-dismiss alarm was
        // added.
        assertEquals(listOf(alarm.triggerAtTime), alarms.map { it.triggerAtTime })
    }

    @Test
    fun autoMuteSwitchesDoNotDisturbOnAndBackAtTheEnd() {
        val start = LocalDate.now().plusDays(1).atTime(10, 0)
        courseAt(start, ReminderSettings(autoMuteDuringClass = true))
        refresh()
        val nm = app.getSystemService(NotificationManager::class.java)!!
        // Policy access is granted, so the receiver may change the interruption filter.
        shadowOf(nm).setNotificationPolicyAccessGranted(true)
        fire(alarms.single().operation!!)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, nm.currentInterruptionFilter)
        // The restore alarm is planned at the class end, start + 45 minutes, which is the end set
        // by courseAt.
        val restore = alarms.single { it.triggerAtTime == millis(start.plusMinutes(45)) }
        fire(restore.operation!!)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.currentInterruptionFilter)
    }

    @Test
    fun inCountdownWindowPostsNowAndDismissSuppressesRepost() {
        // The start is a whole minute 5 minutes ahead, inside the 15-minute notice, so refresh
        // posts at once instead of setting a reminder alarm.
        val start = LocalDateTime.now().plusMinutes(5).truncatedTo(ChronoUnit.MINUTES)
        courseAt(start)
        assertEquals(1, refresh())
        val n = notifications.single()
        assertEquals("funclass_course_reminder", n.channelId)
        assertEquals("高数 · A101", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The text is '@' plus the room and the start-end clock times, for example "@A101
        // 10:05-10:50".
        assertEquals("@A101 ${start.toLocalTime()}-${start.plusMinutes(45).toLocalTime()}",
            n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // No alarm for the reminder itself, only the auto-dismiss one.
        assertEquals(listOf(millis(start.plusMinutes(10))), alarms.map { it.triggerAtTime })

        fire(dismissAction(n))
        assertTrue(notifications.isEmpty())
        refresh()
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun atMost64AlarmsAreSet() {
        runBlocking {
            prefs.saveReminderSettings(ReminderSettings(countdownNotificationEnabled = false, fluidCloudEnabled = false))
            val tableId = repo.resolveActiveTableId()
            // Twelve one-node sessions on every weekday give 84 sessions in each week.
            val sessions = (1..7).flatMap { day -> (1..12).map { CourseSession(dayOfWeek = day, startNode = it, nodeCount = 1) } }
            repo.saveCourse(Course(tableId = tableId, name = "满课", sessions = sessions))
        }
        // At least 6 days x 12 sessions lie ahead; only the first 64 get alarms.
        assertEquals(64, refresh())
        val codes = app.getSharedPreferences("funclass_reminder_state", 0).getStringSet("scheduled_codes", null)!!
        assertEquals(codes.size, alarms.size)
        // The alarm count matches the stored scheduled_codes; it may be as low as 60 while refresh
        // still reports 64.
        assertTrue(alarms.size in 60..64)
    }

    @Test
    fun disabledSettingsCancelAndSetNoAlarms() {
        courseAt(LocalDate.now().plusDays(1).atTime(10, 0))
        assertEquals(1, refresh())
        runBlocking { prefs.saveReminderSettings(ReminderSettings(enabled = false)) }
        // With enabled set to false, refresh plans nothing and cancels the alarm set before.
        assertEquals(0, refresh())
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun bootEnqueuesDailyWorkerAndReschedules() {
        val start = LocalDate.now().plusDays(1).atTime(10, 0)
        courseAt(start)
        // A BOOT_COMPLETED broadcast reaches BootRescheduleReceiver from the manifest, which sets
        // the reminder alarm 15 minutes before the start.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        settle(BootRescheduleReceiver::class.java)
        assertEquals(listOf(millis(start.minusMinutes(15))), alarms.map { it.triggerAtTime })
        // The daily worker refreshes too: after disabling, its run cancels the alarm.
        runBlocking { prefs.saveReminderSettings(ReminderSettings(enabled = false)) }
        val worker = TestListenableWorkerBuilder.from(app, ReminderRescheduleWorker::class.java).build()
        // doWork runs the worker inline; it refreshes with the now-disabled settings and reports
        // success.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertTrue(alarms.isEmpty())
        // App start enqueues the same unique work again; KEEP leaves one.
        ReminderRescheduleWorker.schedule(app)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("funclass_daily_reminder_reschedule").get()
        // The boot receiver already enqueued this unique work, and scheduling again leaves a
        // single ENQUEUED entry.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }
}
