/*
 * Describes one alarm to schedule: what it fires for, its trigger time, the event window in epoch
 * millis and its countdown settings.
 */
package app.schedule

data class ScheduledAlarmItem(
    val id: String,
    val type: OccurrenceKind,
    val title: String,
    val subtitle: String,
    val location: String,
    val triggerEpochMillis: Long,
    val eventStartEpochMillis: Long,
    val eventEndEpochMillis: Long,
    val countdownEnabled: Boolean,
    val autoDismissMinutes: Int,
    val isActiveCountdownWindow: Boolean,
)
