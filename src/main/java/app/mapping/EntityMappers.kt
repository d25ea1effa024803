/*
 * Converts database rows and their joined relations into domain models, and converts schedule
 * tables and time schemes back into rows. Stored codes are matched against each enum's code, and a
 * fixed default is used when nothing matches. JSON text columns are decoded with the shared json
 * instance inside runCatching, so malformed JSON gives an empty or default-constructed value
 * instead of an exception. ScheduleTable is the only reverse mapping that encodes JSON, and
 * toScheduleTable reads that JSON back.
 */
package app.mapping

import com.dalralio.funclass.core.database.dao.CourseWithSessions
import com.dalralio.funclass.core.database.dao.TimeSchemeWithSlots
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.HolidayAdjustType
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.RepeatType
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.WeekSet
import com.dalralio.funclass.core.model.WidgetBinding
import com.dalralio.funclass.core.model.WidgetStyleConfig
import com.dalralio.funclass.core.model.WidgetType
import app.schedule.entity.CalendarEventEntity
import app.schedule.entity.HolidayAdjustmentEntity
import app.schedule.entity.ScheduleTableEntity
import app.schedule.entity.TimeSchemeEntity
import app.schedule.entity.WidgetBindingEntity
import kotlinx.serialization.json.Json

// Shared Json instance for the entities' JSON columns
val json = Json { ignoreUnknownKeys = true }

/**
 * Soft-deleted sessions are dropped before mapping, so every session in the result has isDeleted
 * false. The course's own isDeleted is copied unchanged, so callers must check it themselves. Week
 * notes are stored as a JSON object with Int keys. A decode failure gives an empty map for that
 * one session and does not fail the whole course.
 */
fun CourseWithSessions.toCourse(): Course {
    return Course(
        id = course.id,
        syncId = course.syncId,
        tableId = course.tableId,
        name = course.name,
        colorHex = course.colorHex,
        credit = course.credit,
        note = course.note,
        sessions = sessions.filterNot { it.isDeleted }.map { s ->
            CourseSession(
                id = s.id,
                syncId = s.syncId,
                courseId = s.courseId,
                tableId = s.tableId,
                dayOfWeek = s.dayOfWeek,
                startNode = s.startNode,
                nodeCount = s.nodeCount,
                weeks = WeekSet.parse(s.weeksMask),
                useCustomTime = s.useCustomTime,
                customStartTime = s.customStartTime,
                customEndTime = s.customEndTime,
                room = s.room,
                teacher = s.teacher,
                sessionNote = s.sessionNote,
                weekNotes = runCatching { json.decodeFromString<Map<Int, String>>(s.weekNotesJson) }.getOrDefault(emptyMap()),
                label = s.label,
                updatedAt = s.updatedAt,
                isDeleted = s.isDeleted
            )
        },
        updatedAt = course.updatedAt,
        isDeleted = course.isDeleted
    )
}

/**
 * A repeatType code that matches no RepeatType entry maps to NONE instead of throwing. firstOrNull
 * takes the first entry whose code matches, so if two entries share a code, the one declared
 * earlier wins.
 */
fun CalendarEventEntity.toCalendarEvent(): CalendarEvent = CalendarEvent(
    id = id,
    syncId = syncId,
    title = title,
    location = location,
    colorHex = colorHex,
    isAllDay = isAllDay,
    startEpochMillis = startEpochMillis,
    endEpochMillis = endEpochMillis,
    repeatType = RepeatType.entries.firstOrNull { it.code == repeatType } ?: RepeatType.NONE,
    effectiveDate = effectiveDate,
    endRepeatDate = endRepeatDate,
    note = note,
    label = label,
    remindMinutesBefore = remindMinutesBefore,
    countdownEnabled = countdownEnabled,
    countdownAutoDismissMinutes = countdownAutoDismissMinutes,
    updatedAt = updatedAt,
    isDeleted = isDeleted
)

/**
 * An adjustType code with no matching entry becomes OFF. sourceDate and isPreset are copied as
 * stored.
 */
fun HolidayAdjustmentEntity.toHolidayAdjustment(): HolidayAdjustment = HolidayAdjustment(
    id = id,
    tableId = tableId,
    targetDate = targetDate,
    adjustType = HolidayAdjustType.entries.firstOrNull { it.code == adjustType } ?: HolidayAdjustType.OFF,
    sourceDate = sourceDate,
    label = label,
    isPreset = isPreset
)

/**
 * If appearanceJson fails to decode, the table gets a default ScheduleAppearance(). Because json
 * ignores unknown keys, extra fields in the stored JSON do not trigger that fallback.
 */
fun ScheduleTableEntity.toScheduleTable(): ScheduleTable = ScheduleTable(
    id = id,
    syncId = syncId,
    name = name,
    schoolName = schoolName,
    timeSchemeId = timeSchemeId,
    termStartDate = termStartDate,
    maxWeeks = maxWeeks,
    maxNodes = maxNodes,
    sundayFirst = sundayFirst,
    appearance = runCatching { json.decodeFromString<ScheduleAppearance>(appearanceJson) }.getOrDefault(ScheduleAppearance()),
    displayOrder = displayOrder,
    updatedAt = updatedAt,
    isDeleted = isDeleted
)

/**
 * Slots keep the order in which the relation supplies them, since nothing here sorts by sortOrder
 * or nodeIndex. An unmatched slotType code becomes REGULAR. Unlike toCourse, nothing here is
 * filtered by a deleted flag.
 */
fun TimeSchemeWithSlots.toTimeScheme(): TimeScheme = TimeScheme(
    id = scheme.id,
    syncId = scheme.syncId,
    name = scheme.name,
    defaultCourseMinutes = scheme.defaultCourseMinutes,
    defaultBreakMinutes = scheme.defaultBreakMinutes,
    uniformCourseLength = scheme.uniformCourseLength,
    uniformBreakLength = scheme.uniformBreakLength,
    slots = slots.map { slot ->
        TimeSlot(
            id = slot.id,
            schemeId = slot.schemeId,
            slotType = TimeSlotType.entries.firstOrNull { it.code == slot.slotType } ?: TimeSlotType.REGULAR,
            nodeIndex = slot.nodeIndex,
            title = slot.title,
            startTime = slot.startTime,
            endTime = slot.endTime,
            sortOrder = slot.sortOrder
        )
    },
    updatedAt = scheme.updatedAt,
    isDeleted = scheme.isDeleted
)

/**
 * An unknown widgetType code falls back to TODAY, and unreadable styleConfigJson falls back to
 * WidgetStyleConfig(). A damaged row therefore still maps to a binding.
 */
fun WidgetBindingEntity.toWidgetBinding(): WidgetBinding = WidgetBinding(
    appWidgetId = appWidgetId,
    widgetType = WidgetType.entries.firstOrNull { it.code == widgetType } ?: WidgetType.TODAY,
    tableId = tableId,
    styleConfig = runCatching { json.decodeFromString<WidgetStyleConfig>(styleConfigJson) }.getOrDefault(WidgetStyleConfig())
)

/**
 * This is the inverse of toScheduleTable. appearance is serialized with its explicit serializer
 * into appearanceJson, which toScheduleTable decodes again with the same json instance.
 */
fun ScheduleTable.toScheduleTableEntity(): ScheduleTableEntity = ScheduleTableEntity(
    id = id,
    syncId = syncId,
    name = name,
    schoolName = schoolName,
    timeSchemeId = timeSchemeId,
    termStartDate = termStartDate,
    maxWeeks = maxWeeks,
    maxNodes = maxNodes,
    sundayFirst = sundayFirst,
    appearanceJson = json.encodeToString(ScheduleAppearance.serializer(), appearance),
    displayOrder = displayOrder,
    updatedAt = updatedAt,
    isDeleted = isDeleted
)

/**
 * Only scheme-level fields are copied; the slots list is not carried into TimeSchemeEntity.
 */
fun TimeScheme.toTimeSchemeEntity(): TimeSchemeEntity = TimeSchemeEntity(
    id = id,
    syncId = syncId,
    name = name,
    defaultCourseMinutes = defaultCourseMinutes,
    defaultBreakMinutes = defaultBreakMinutes,
    uniformCourseLength = uniformCourseLength,
    uniformBreakLength = uniformBreakLength,
    updatedAt = updatedAt,
    isDeleted = isDeleted
)
