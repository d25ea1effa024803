/*
 * Maps the names that ScheduleScreen and WeekPage read onto the model's fields, and defines what
 * selecting and dragging a card records. ScheduleDayContent draws one day column. Every column
 * shares dragState and hoverState: a long press sets dragState, moving the card rewrites
 * hoverState, and only the column whose weekday matches hoverState draws the drop outline. On
 * release, onCourseDrop gets the dragged item and hover position before both states are cleared.
 * The ScheduleScreen overload at the end turns that drop, and the item-based callbacks, into
 * id-based calls and route strings.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.schedule.CalendarOccurrence
import app.schedule.PlacedCourseBlock
import app.schedule.ResolvedCourseItem
import app.schedule.ResolvedDaySchedule
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.CourseCardColors
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// The names ScheduleScreen and WeekPage read, pointed at the model's fields.
internal val CalendarOccurrence.title get() = event.title
internal val CalendarOccurrence.isDone get() = isCompleted
internal val ResolvedCourseItem.week get() = effectiveWeek
/**
 * A null week label becomes an empty string, so callers never see null.
 */
internal fun ResolvedCourseItem.noteText() = resolveWeekLabel().orEmpty()
internal val CourseSession.location get() = room
internal val TimeSlot.label get() = title
internal val TimeSlot.period get() = nodeIndex
internal val PlacedCourseBlock.item get() = primary
internal val PlacedCourseBlock.overlapCount get() = columnCount
internal val PlacedCourseBlock.isStacked get() = isFolded
internal val PlacedCourseBlock.stackedItems get() = foldedItems
internal val PlacedCourseBlock.conflicts get() = conflictPeers
internal val ScheduleAppearance.otherWeekAlpha get() = otherWeekCourseAlpha
internal val ScheduleAppearance.courseAlpha get() = itemAlpha
/**
 * Reads pastelCourseStyle, not any dark-theme setting.
 */
internal val ScheduleAppearance.darkStyle get() = pastelCourseStyle
internal val ScheduleAppearance.centerHorizontally get() = centerHorizontal
internal val ScheduleAppearance.centerVertically get() = centerVertical
internal val ScheduleAppearance.nameMaxLines get() = courseNameMaxLines
internal val ScheduleAppearance.fontSize get() = itemTextSizeSp
internal val ScheduleAppearance.prefixLocationWithAt get() = showRoomPrefix
internal val ScheduleAppearance.showNote get() = showRemark
/**
 * Despite its name, this returns the visual style's isDarkTheme flag.
 */
internal val FunClassVisualStyle.paletteStyle get() = isDarkTheme
internal val CourseCardColors.title get() = primaryText
internal val CourseCardColors.subtitle get() = secondaryText
internal val CourseCardColors.detail get() = tertiaryText
internal val CourseCardColors.background get() = container
internal val ScheduleTable.nodeCount get() = maxNodes
internal fun ScheduleAppearance.getHeaderTextSizeSp() = headerTextSizeSp
internal val FunClassVisualStyle.surfaceAlpha get() = chromeAlpha
/**
 * The bare isDarkTheme in the body resolves to the member property, so this returns the flag
 * rather than calling itself.
 */
internal fun FunClassVisualStyle.isDarkTheme() = isDarkTheme
internal val CalendarEvent.color get() = colorHex
internal val CalendarEvent.notes get() = note
internal fun parseSelectableColorValue(hex: String) = FunClassTheme.parseHexColor(hex)
internal fun FunClassTheme.buildPalette(accent: Int, isDark: Boolean, pastelStyle: Boolean, emphasizeBorder: Boolean, backgroundAlpha: Float) =
    buildPalette(accent, isDark, pastelStyle, emphasizeBorder, backgroundAlpha)

/** The course occurrence whose detail sheet is open. */
data class SelectedCourse(val item: ResolvedCourseItem)

/**
 * A tapped card of the week page: a course (its occurrence, or all occurrences of a folded cell)
 * or an all-day event (courseId = the event's id).
 */
data class SelectedCourseDetail(
    val courseId: Long,
    val name: String,
    val location: String,
    val teacher: String,
    val colorRgb: Int?,
    val eventNotes: String = "",
    val isAllDayEvent: Boolean = false,
    val courses: List<ResolvedCourseItem> = emptyList(),
    val occurrence: CalendarOccurrence? = null,
)

/** The course card being dragged. */
data class DragCourseState(val item: ResolvedCourseItem)

/** The ISO weekday and node under the dragged card. */
data class DragHoverPosition(val dayOfWeek: Int, val node: Int)

/**
 * One day column of the week page: empty cells (a tap reports day and node), other weeks'
 * courses, then this week's cards side by side where they overlap, and the outline of the drop
 * target while a card is dragged. A long press picks a card up; letting go reports the day and
 * node under it to [onCourseDrop].
 */
@Composable
internal fun ScheduleDayContent(
    day: ResolvedDaySchedule,
    dayLayout: List<PlacedCourseBlock>,
    otherWeekLayout: List<PlacedCourseBlock>,
    rowHeight: Dp,
    columnWidth: Dp,
    visibleNodes: Int,
    appearance: ScheduleAppearance,
    timeScheme: TimeScheme,
    theme: FunClassVisualStyle,
    onCourseDrop: (DragCourseState, DragHoverPosition) -> Unit,
    dragState: MutableState<DragCourseState?>,
    hoverState: MutableState<DragHoverPosition?>,
    onCourseClick: (SelectedCourseDetail) -> Unit,
    onEmptyClick: (Int, Int) -> Unit,
) {
    // One tappable cell per visible node; index 0 reports node 1. The cells are drawn first, so
    // cards drawn later lie on top and take taps where they cover them.
    repeat(visibleNodes) { index ->
        Box(
            Modifier.offset(y = rowHeight * index).width(columnWidth).height(rowHeight)
                .clickable { onEmptyClick(day.date.dayOfWeek.value, index + 1) },
        )
    }
    val drag = dragState.value
    val hover = hoverState.value
    // The outline appears only in the column whose ISO weekday matches the hover, and only while a
    // card is actually picked up.
    if (drag != null && hover != null && hover.dayOfWeek == day.date.dayOfWeek.value) {
        Box(
            Modifier.offset(y = rowHeight * (hover.node - 1)).width(columnWidth).height(rowHeight * drag.item.session.nodeCount)
                .border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(appearance.cornerRadiusDp.dp)),
        )
    }
    (otherWeekLayout.map { it to true } + dayLayout.map { it to false }).forEach { (block, otherWeek) ->
        val width = columnWidth / block.columnCount
        // Keyed to the block, so a block from a new layout starts with no drag offset. The offset
        // is kept in pixels.
        var moved by remember(block) { mutableStateOf(Offset.Zero) }
        val item = block.primary
        // Other-week blocks come first in the list, so this week's cards draw over them. Each card
        // is columnWidth divided by columnCount wide, shifted by columnIndex. For example, a 60dp
        // column with 3 overlapping cards and columnIndex 2 gives a 20dp card at x 40dp. Height
        // covers startNode through endNode, with at least one row.
        CourseCell(
            block = block,
            appearance = appearance,
            isCurrentWeekOnly = otherWeek,
            modifier = Modifier.width(width)
                .offset(x = width * block.columnIndex, y = rowHeight * (block.startNode - 1))
                .offset { IntOffset(moved.x.roundToInt(), moved.y.roundToInt()) }
                .height(rowHeight * (block.endNode - block.startNode + 1).coerceAtLeast(1))
                .padding(1.dp)
                .pointerInput(block, otherWeek) {
                    // Other-week cards get no gesture detector, so they cannot be picked up.
                    if (otherWeek) return@pointerInput
                    // The hover day is the card's date plus the rounded number of columns moved,
                    // so a Sunday card moved right one column reports Monday (1). The hover node
                    // is startNode plus the rounded rows moved, clamped so the card's last node
                    // stays within the visible nodes. For example, startNode 3, endNode 4, 12
                    // visible nodes and 9.6 rows down give 13, clamped to 11. A drop is reported
                    // only if a hover was set, so a long press without moving saves nothing; both
                    // states are cleared after the report.
                    detectDragGesturesAfterLongPress(
                        onDragStart = { dragState.value = DragCourseState(item) },
                        onDrag = { change, amount ->
                            change.consume()
                            moved += amount
                            hoverState.value = DragHoverPosition(
                                day.date.plusDays((moved.x / columnWidth.toPx()).roundToLong()).dayOfWeek.value,
                                (block.startNode + (moved.y / rowHeight.toPx()).roundToInt()).coerceIn(1, visibleNodes - (block.endNode - block.startNode)),
                            )
                        },
                        onDragEnd = {
                            hoverState.value?.let { onCourseDrop(DragCourseState(item), it) }
                            dragState.value = null
                            hoverState.value = null
                            moved = Offset.Zero
                        },
                        onDragCancel = {
                            dragState.value = null
                            hoverState.value = null
                            moved = Offset.Zero
                        },
                    )
                },
            onClick = {
                // A card let go after a drag is not a tap.
                if (dragState.value == null) {
                    // A folded cell opens with all of its folded occurrences; otherwise only its
                    // primary item is listed.
                    onCourseClick(
                        SelectedCourseDetail(
                            courseId = item.course.id,
                            name = item.course.name,
                            location = item.session.room,
                            teacher = item.session.teacher,
                            colorRgb = parseSelectableColorValue(item.course.colorHex),
                            courses = if (block.isFolded) block.foldedItems else listOf(item),
                        ),
                    )
                }
            },
        )
    }
}

/**
 * The schedule route's entry: maps the route's id-based actions onto ScheduleScreen's item-based
 * callbacks. Editors open through [onOpenOtherRoute] with the nav graph's route strings; a dropped
 * card saves its course with the session moved to the drop's day and node.
 */
@Composable
fun ScheduleScreen(
    state: MainUiState,
    onSelectWeek: (Int) -> Unit,
    onJumpToCurrentWeek: () -> Unit,
    onSwitchTable: (Long) -> Unit,
    onEditCourseSession: (Long, Long) -> Unit,
    onOpenOtherRoute: (String) -> Unit,
    onDeleteCourse: (Long) -> Unit,
    onUpdateCourseSlot: (Long, Long, Int, String) -> Unit,
    onEditTable: (Long?) -> Unit,
    onToggleCalendarCompletion: (Long, String, Boolean) -> Unit,
    onOpenAppSettings: () -> Unit,
    onCreateTable: () -> Unit,
    onSaveCustomBreak: (TimeSlot?, TimeSlot) -> Unit,
    onDeleteCustomBreak: (TimeSlot) -> Unit,
    onSaveCourse: (Course) -> Unit,
) = ScheduleScreen(
    state = state,
    onSelectWeek = onSelectWeek,
    onJumpCurrentWeek = onJumpToCurrentWeek,
    onSwitchTable = onSwitchTable,
    onAddClick = { day, node -> onOpenOtherRoute("add_edit?cal=false&courseId=-1&calId=-1&day=$day&node=$node") },
    onEditCourse = { onEditCourseSession(it.course.id, it.session.id) },
    onDeleteCourse = { onDeleteCourse(it.course.id) },
    onUpdateSessionWeekNote = { course, session, week, note -> onUpdateCourseSlot(course.id, session.id, week, note) },
    onEditCalendar = { onOpenOtherRoute("add_edit?cal=true&courseId=-1&calId=${it.event.id}&day=-1&node=-1") },
    onToggleCalendarDone = { item, date, done -> onToggleCalendarCompletion(item.event.id, date.toString(), done) },
    onOpenAppearance = { onOpenOtherRoute("sub/appearance") },
    onOpenTimeScheme = { onOpenOtherRoute("sub/time") },
    onSaveCustomBreak = onSaveCustomBreak,
    onDeleteCustomBreak = onDeleteCustomBreak,
    onCourseDrop = { drag, hover ->
        val course = drag.item.course
        onSaveCourse(course.copy(sessions = course.sessions.map {
            // Only the dragged session changes, and only its dayOfWeek and startNode; its other
            // fields and the course's other sessions stay as they are.
            if (it.id == drag.item.session.id) it.copy(dayOfWeek = hover.dayOfWeek, startNode = hover.node) else it
        }))
    },
)
