package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.schedule.CalendarOccurrence
import app.schedule.OverlapLayout
import app.schedule.PlacedCourseBlock
import app.schedule.ResolvedCourseItem
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.buildWeekSchedule
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.CourseCardColors
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import java.time.LocalDate

// The names ScheduleScreen reads, pointed at the model's fields.
internal val CalendarOccurrence.title get() = event.title
internal val CalendarOccurrence.isDone get() = isCompleted
internal val ResolvedCourseItem.week get() = effectiveWeek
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
internal val ScheduleAppearance.darkStyle get() = pastelCourseStyle
internal val ScheduleAppearance.centerHorizontally get() = centerHorizontal
internal val ScheduleAppearance.centerVertically get() = centerVertical
internal val ScheduleAppearance.nameMaxLines get() = courseNameMaxLines
internal val ScheduleAppearance.fontSize get() = itemTextSizeSp
internal val ScheduleAppearance.prefixLocationWithAt get() = showRoomPrefix
internal val ScheduleAppearance.showNote get() = showRemark
internal val FunClassVisualStyle.paletteStyle get() = isDarkTheme
internal val CourseCardColors.title get() = primaryText
internal val CourseCardColors.subtitle get() = secondaryText
internal val CourseCardColors.detail get() = tertiaryText

/** The course occurrence whose detail sheet is open. */
data class SelectedCourse(val item: ResolvedCourseItem)

/**
 * One week of the table: day headers with that week's calendar events, then the period grid with
 * course cells and the custom break pills. Tapping an empty period reports (day, node).
 */
@Composable
fun WeeklyGrid(
    state: MainUiState,
    table: ScheduleTable,
    timeSlots: List<TimeSlot>,
    weekNumber: Int,
    today: LocalDate,
    visualStyle: FunClassVisualStyle,
    platformTextStyle: PlatformTextStyle,
    onCourseClick: (SelectedCourse) -> Unit,
    onStackedClick: (List<SelectedCourse>) -> Unit,
    onCalendarClick: (CalendarOccurrence) -> Unit,
    onEmptyClick: (Int, Int) -> Unit,
    onBreakClick: (TimeSlot) -> Unit,
) {
    val week = remember(table, state.activeTimeScheme, weekNumber, state.courses, state.calendarEvents, state.calendarCompletions, state.holidayAdjustments) {
        buildWeekSchedule(table, state.activeTimeScheme, weekNumber, state.courses, state.calendarEvents, state.calendarCompletions, state.holidayAdjustments)
    }
    val appearance = table.appearance
    val rowHeight = appearance.itemHeightDp.dp
    val nodes = table.maxNodes
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            week.days.forEach { day ->
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "${getWeekdayName(day.date.dayOfWeek.value)}\n${day.date.dayOfMonth}",
                        textAlign = TextAlign.Center,
                        fontSize = appearance.headerTextSizeSp.sp,
                        fontWeight = if (day.date == today) FontWeight.Bold else null,
                    )
                    day.calendarEvents.forEach { occurrence ->
                        Text(
                            (if (occurrence.isCompleted) "✓ " else "● ") + occurrence.event.title,
                            fontSize = 9.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.clickable { onCalendarClick(occurrence) },
                        )
                    }
                }
            }
        }
        Box(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).height(rowHeight * nodes)) {
            Row(Modifier.fillMaxSize()) {
                week.days.forEach { day ->
                    BoxWithConstraints(Modifier.weight(1f).fillMaxHeight()) {
                        repeat(nodes) { index ->
                            Box(
                                Modifier.fillMaxWidth().offset(y = rowHeight * index).height(rowHeight)
                                    .clickable { onEmptyClick(day.date.dayOfWeek.value, index + 1) },
                            )
                        }
                        val blocks = OverlapLayout.layoutOverlaps(day.courses).map { it to false } +
                            (if (appearance.showOtherWeekCourse) OverlapLayout.layoutOverlaps(day.otherWeekCourses) else emptyList()).map { it to true }
                        blocks.forEach { (block, otherWeek) ->
                            val width = maxWidth / block.columnCount
                            CourseCell(
                                block = block,
                                appearance = appearance,
                                isCurrentWeekOnly = otherWeek,
                                modifier = Modifier.width(width)
                                    .offset(x = width * block.columnIndex, y = rowHeight * (block.startNode - 1))
                                    .height(rowHeight * (block.endNode - block.startNode + 1).coerceAtLeast(1))
                                    .padding(1.dp),
                                onClick = {
                                    if (block.isFolded) onStackedClick(block.foldedItems.map(::SelectedCourse))
                                    else onCourseClick(SelectedCourse(block.primary))
                                },
                            )
                        }
                    }
                }
            }
            if (appearance.showCustomBreaks) {
                timeSlots.filter { it.slotType == TimeSlotType.CUSTOM_BREAK && it.nodeIndex in 1 until nodes }.forEach { slot ->
                    Surface(
                        onClick = { onBreakClick(slot) },
                        modifier = Modifier.align(Alignment.TopCenter).offset(y = rowHeight * slot.nodeIndex - 8.dp),
                        shape = RoundedCornerShape(99.dp),
                        color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.88f),
                    ) {
                        SlotLabelContent(slot, platformTextStyle)()
                    }
                }
            }
        }
    }
}

/**
 * The schedule route's entry: maps the route's id-based actions onto ScheduleScreen's item-based
 * callbacks. Editors open through [onOpenOtherRoute] with the nav graph's route strings.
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
)
