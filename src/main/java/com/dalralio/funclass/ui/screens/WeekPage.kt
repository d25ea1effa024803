/*
 * Renders one page of a weekly timetable. The page has a fixed header of weekday names and dates,
 * an optional strip of all-day calendar events, and a vertically scrolling grid with a node column
 * on the left and one column per visible day. The week is rebuilt by buildWeekSchedule only when
 * one of its inputs changes, then filtered by the Saturday and Sunday appearance toggles. Each day
 * column passes its overlap-resolved course layout to ScheduleDayContent, along with the
 * caller-owned drag, hover and selection states, so drops and clicks flow back through the
 * callbacks. Custom-break pills are the last children of the grid Box, so they draw over the
 * course cells.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.schedule.OverlapLayout
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.buildWeekSchedule
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import com.dalralio.funclass.ui.theme.parseHexColor
import java.time.LocalDate

/**
 * Builds one week page, where pageNumber is zero-based and date is the day to highlight. The
 * MutableState holders belong to the caller: chip and course taps write selectedCourse, break
 * pills write selectedSlotState, and dragState and hoverState are passed through unchanged to
 * every day column. The same visibleDays list drives the header, the all-day strip and the grid,
 * so their columns line up.
 */
@Composable
internal fun WeekPage(
    pageNumber: Int,
    uiState: MainUiState,
    table: ScheduleTable,
    timeScheme: TimeScheme,
    appearance: ScheduleAppearance,
    theme: FunClassVisualStyle,
    date: LocalDate,
    platformStyle: PlatformTextStyle,
    selectedCourse: MutableState<SelectedCourseDetail?>,
    onCourseDrop: (DragCourseState, DragHoverPosition) -> Unit,
    dragState: MutableState<DragCourseState?>,
    hoverState: MutableState<DragHoverPosition?>,
    selectedSlotState: MutableState<TimeSlot?>,
    onEmptyClick: (Int, Int) -> Unit,
) {
    // Pages count from zero and weeks count from one, so page 0 shows week 1.
    val weekNumber = pageNumber + 1
    // The remember keys are exactly the arguments of buildWeekSchedule. The week is rebuilt only
    // when one of them changes, and a missing key would leave courses or events stale after an
    // edit.
    val week = remember(table, timeScheme, weekNumber, uiState.courses, uiState.calendarEvents, uiState.calendarCompletions, uiState.holidayAdjustments) { 
        buildWeekSchedule(table, timeScheme, weekNumber, uiState.courses, uiState.calendarEvents, uiState.calendarCompletions, uiState.holidayAdjustments) 
    }
    // java.time numbers days from Monday = 1 to Sunday = 7, so only 6 and 7 can be hidden. For
    // example, with showSaturday true and showSunday false the page has six columns.
    val visibleDays = remember(week, appearance.showSaturday, appearance.showSunday) {
        week.days.filter { day ->
            val dayOfWeek = day.date.dayOfWeek.value
            when (dayOfWeek) {
                6 -> appearance.showSaturday
                7 -> appearance.showSunday
                else -> true
            }
        }
    }
    // This is the height of one node row. The Canvas below converts the same itemHeightDp to
    // pixels, so the grid lines match the rows.
    val rowHeight = appearance.itemHeightDp.dp
    // Clamping keeps the grid between 4 and 20 rows. For example, 12 nodes stay 12, 2 becomes 4
    // and 30 becomes 20. The grid and time column are rowHeight * visibleNodes tall.
    val visibleNodes = table.nodeCount.coerceIn(4, 20)
    // The column is wide enough for start and end times when showTime is on, and narrower when it
    // holds only node numbers. When the time bar is off, the Boxes that use this width are not
    // composed at all.
    val timeColumnWidth = when {
        !appearance.showTimeBar -> 0.dp
        appearance.showTime -> 48.dp
        else -> 32.dp
    }
    // associateBy keeps the last slot for a repeated nodeIndex. A node with no regular slot looks
    // up null, and its times are skipped.
    val slotsByNode = timeScheme.sortedRegularSlots.associateBy { it.nodeIndex }
    // Only CUSTOM_BREAK slots are collected here; they are drawn later as pills on the row
    // boundaries.
    val customBreakSlots = timeScheme.slots.filter { it.slotType == TimeSlotType.CUSTOM_BREAK }
    // Grid lines are made more transparent when a background image shows through.
    val gridLineColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (theme.hasVisibleBackground) 0.55f else 0.72f)
    val timeColumnColor = if (theme.hasVisibleBackground) {
        // Scaling surfaceAlpha can leave the 0..1 range, so the result is clamped. For example,
        // surfaceAlpha 0.9 gives 0.702.
        MaterialTheme.colorScheme.surface.copy(alpha = (theme.surfaceAlpha * 0.78f).coerceIn(0f, 1f))
    } else {
        MaterialTheme.colorScheme.surfaceContainerLow
    }
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // This decides once per composition whether the all-day strip row exists at all.
        val hasAllDayEvents = visibleDays.any { day -> day.calendarEvents.any { it.event.isAllDay } }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (theme.hasVisibleBackground) {
                        // The header is tinted by the theme's surface alpha (scaled by 0.88), so
                        // the background stays faintly visible behind it.
                        MaterialTheme.colorScheme.surface.copy(alpha = (theme.surfaceAlpha * 0.88f).coerceIn(0f, 1f))
                    } else {
                        MaterialTheme.colorScheme.surface
                    },
                )
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The month comes from the first visible day, so a week spanning two months shows the
            // earlier month. It falls back to today's month only if no day is visible.
            if (appearance.showTimeBar) {
                Box(
                    modifier = Modifier.width(timeColumnWidth),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "${visibleDays.firstOrNull()?.date?.monthValue ?: date.monthValue}月",
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = appearance.getHeaderTextSizeSp().sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = (appearance.getHeaderTextSizeSp() + 2).sp,
                            platformStyle = platformStyle,
                        ),
                    )
                }
            }
            // Each day takes weight(1f), which splits the width equally. The grid below uses the
            // same weight and order, so headers sit over their columns.
            visibleDays.forEach { day ->
                val isCurrentDay = day.date == date
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 2.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            if (isCurrentDay) {
                                // Only the day equal to date gets the primaryContainer fill. It is
                                // slightly see-through over a background image.
                                MaterialTheme.colorScheme.primaryContainer.copy(alpha = if (theme.hasVisibleBackground) 0.86f else 1f)
                            } else {
                                // Other days stay transparent so the header background shows.
                                androidx.compose.ui.graphics.Color.Transparent
                            },
                        )
                        .padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = getWeekdayName(day.date.dayOfWeek.value),
                        style = TextStyle(
                            color = if (isCurrentDay) {
                                MaterialTheme.colorScheme.onPrimaryContainer
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                            fontSize = appearance.getHeaderTextSizeSp().sp,
                            fontWeight = if (isCurrentDay) FontWeight.SemiBold else FontWeight.Normal,
                            lineHeight = (appearance.getHeaderTextSizeSp() + 2).sp,
                            platformStyle = platformStyle,
                        ),
                    )
                    // The day number is two sp smaller than the header but never below 9sp, with
                    // line height at least 11sp. For example, a header size of 12 gives 10sp text,
                    // and 10 gives 9sp.
                    Text(
                        text = "${day.date.dayOfMonth}",
                        style = TextStyle(
                            color = if (isCurrentDay) {
                                MaterialTheme.colorScheme.onPrimaryContainer
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            fontSize = (maxOf(appearance.getHeaderTextSizeSp() - 2, 9)).sp,
                            lineHeight = (maxOf(appearance.getHeaderTextSizeSp(), 11)).sp,
                            platformStyle = platformStyle,
                        ),
                    )
                    // The day-off flag is checked first, so a day marked both off and shifted
                    // shows only the day-off label.
                    if (day.isHolidayOff) {
                        Text(
                            text = "休",
                            style = TextStyle(
                                color = Color(0xFFE8684A),
                                fontSize = 9.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 10.sp,
                                platformStyle = platformStyle,
                            ),
                        )
                    } else if (day.isHolidayShift) {
                        Text(
                            text = "调休",
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.tertiary,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 10.sp,
                                platformStyle = platformStyle,
                            ),
                        )
                    }
                }
            }
        }

        // All-day calendar events get their own strip above the timetable grid
        if (hasAllDayEvents) {
            // The strip repeats the time-column spacer so its day cells line up with the header
            // and grid.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (theme.hasVisibleBackground) {
                            MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = (theme.surfaceAlpha * 0.72f).coerceIn(0f, 1f))
                        } else {
                            MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.65f)
                        },
                    )
                    .padding(vertical = 3.dp),
            ) {
                if (appearance.showTimeBar) {
                    Box(
                        modifier = Modifier.width(timeColumnWidth),
                        contentAlignment = Alignment.Center,
                    ) {
                        // This label sits in the time column of the strip, in the same place as
                        // the month in the header.
                        Text(
                            text = "全天",
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 9.sp,
                        )
                    }
                }
                visibleDays.forEach { day ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 1.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // The filter repeats the isAllDay test used for hasAllDayEvents, so a day
                        // with none simply leaves its cell empty.
                        val allDayEvents = day.calendarEvents.filter { it.event.isAllDay }
                        // At most two all-day events per day are drawn. The palette is built from
                        // the event's hex color, and completed events get a faded 0.40 background
                        // instead of 0.88.
                        allDayEvents.take(2).forEach { item ->
                            val colors = FunClassTheme.buildPalette(
                                accent = parseHexColor(item.event.color).toArgb(),
                                isDark = theme.isDarkTheme(),
                                pastelStyle = appearance.pastelCourseStyle,
                                emphasizeBorder = false,
                                backgroundAlpha = if (item.isCompleted) 0.40f else 0.88f,
                            )
                            // A check-mark prefix marks completed events, along with the faded
                            // background.
                            val completedPrefix = if (item.isCompleted) "✓ " else ""
                            // clip comes before background so the fill has rounded corners. The
                            // border appears only when the palette supplies one. clickable comes
                            // before padding, so the whole chip, padding included, is tappable.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(colors.background)
                                    .then(
                                        if (colors.border != null) {
                                            Modifier.border(
                                                width = 0.7.dp,
                                                color = colors.border,
                                                shape = RoundedCornerShape(6.dp),
                                            )
                                        } else {
                                            Modifier
                                        },
                                    )
                                    .clickable {
                                        // All-day events reuse SelectedCourseDetail with an empty
                                        // teacher and isAllDayEvent set. The occurrence is kept
                                        // for the detail view.
                                        selectedCourse.value = SelectedCourseDetail(
                                            courseId = item.event.id,
                                            name = item.event.title,
                                            location = item.event.location,
                                            teacher = "",
                                            colorRgb = parseSelectableColorValue(item.event.color),
                                            eventNotes = item.event.notes,
                                            isAllDayEvent = true,
                                            occurrence = item,
                                        )
                                    }
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                            ) {
                                Text(
                                    text = "$completedPrefix${item.event.title}",
                                    color = colors.primaryText,
                                    fontSize = 9.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Only this Row scrolls, so the header and all-day strip stay fixed. The time column and
        // grid share the scroll and have the same height, so node labels stay beside their rows.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            if (appearance.showTimeBar) {
                Column(
                    modifier = Modifier
                        .width(timeColumnWidth)
                        .height(rowHeight * visibleNodes)
                        .background(timeColumnColor),
                ) {
                    // Node numbers are 1-based to match TimeSlot.nodeIndex in slotsByNode.
                    for (node in 1..visibleNodes) {
                        val slot = slotsByNode[node]
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(rowHeight),
                            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = "$node",
                                softWrap = false,
                                maxLines = 1,
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 14.sp,
                                    platformStyle = platformStyle,
                                ),
                            )
                            // Start and end times appear only when showTime is on and the node has
                            // a regular slot.
                            if (appearance.showTime && slot != null) {
                                Text(
                                    text = slot.startTime,
                                    softWrap = false,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = 9.sp,
                                        lineHeight = 11.sp,
                                        platformStyle = platformStyle,
                                    ),
                                )
                                Text(
                                    text = slot.endTime,
                                    softWrap = false,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = 9.sp,
                                        lineHeight = 11.sp,
                                        platformStyle = platformStyle,
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            // Children of this Box stack in order: grid lines, then day columns, then break pills
            // on top.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(rowHeight * visibleNodes),
                contentAlignment = Alignment.TopStart,
            ) {
                if (appearance.showGrid) {
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // Vertical lines are spaced by equal column shares, and horizontal lines
                        // by the row height in pixels. Both loops are inclusive, so the outer
                        // edges are drawn too. For example, five days give six vertical lines and
                        // twelve nodes give thirteen horizontal lines.
                        val nodeHeight = appearance.itemHeightDp.dp.toPx()
                        val colWidth = size.width / visibleDays.size
                        for (i in 0..visibleDays.size) {
                            val x = i * colWidth
                            drawLine(gridLineColor, Offset(x, 0f), Offset(x, size.height), strokeWidth = 1.dp.toPx())
                        }
                        for (i in 0..visibleNodes) {
                            val y = i * nodeHeight
                            drawLine(gridLineColor, Offset(0f, y), Offset(size.width, y), strokeWidth = 1.dp.toPx())
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The day columns use the same weight as the header, so each column lines up
                    // with its header cell.
                    visibleDays.forEach { day ->
                        val dayLayout = remember(day.courses) { OverlapLayout.layoutOverlaps(day.courses) }
                        // Other-week courses are laid out only when the toggle is on. Otherwise
                        // the empty list leaves nothing to draw.
                        val dayMergedLayout = remember(day.otherWeekCourses, appearance.showOtherWeekCourse) {
                            if (appearance.showOtherWeekCourse) OverlapLayout.layoutOverlaps(day.otherWeekCourses) else emptyList()
                        }
                        // BoxWithConstraints supplies maxWidth, the measured width of this column,
                        // which ScheduleDayContent uses as columnWidth.
                        BoxWithConstraints(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                        ) {
                            // Courses are placed by rowHeight and visibleNodes, the same values
                            // that size the grid, so cells fall between the drawn lines.
                            ScheduleDayContent(
                                day = day,
                                dayLayout = dayLayout,
                                otherWeekLayout = dayMergedLayout,
                                rowHeight = rowHeight,
                                columnWidth = maxWidth,
                                visibleNodes = visibleNodes,
                                appearance = appearance,
                                timeScheme = timeScheme,
                                theme = theme,
                                onCourseDrop = onCourseDrop,
                                dragState = dragState,
                                hoverState = hoverState,
                                onCourseClick = { selectedCourse.value = it },
                                onEmptyClick = onEmptyClick,
                            )
                        }
                    }
                }

                // Custom breaks are drawn only when showCustomBreaks is on.
                if (appearance.showCustomBreaks) {
                    customBreakSlots.forEach { slot ->
                        if (slot.nodeIndex in 1 until visibleNodes) {
                            // The pill sits on the line under node nodeIndex, pulled up 8dp. For
                            // example, with rowHeight 56dp and nodeIndex 4, y = 224 - 8 = 216dp.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .offset(y = (slot.nodeIndex * rowHeight.value).dp - 8.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Tapping a pill stores that break slot in selectedSlotState for
                                // the caller to act on.
                                Surface(
                                    onClick = { selectedSlotState.value = slot },
                                    shape = RoundedCornerShape(99.dp),
                                    color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.88f),
                                    tonalElevation = 1.dp,
                                ) {
                                    // SlotLabelContent returns composable content that is invoked
                                    // right away inside the Surface.
                                    SlotLabelContent(slot = slot, platformStyle = platformStyle)()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
