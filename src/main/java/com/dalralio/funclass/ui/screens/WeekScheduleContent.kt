/*
 * Lays out one day column of the week view inside a BoxWithConstraints: clickable period rows,
 * then course blocks, then conflicting blocks, then timed calendar events, each placed by absolute
 * offsets derived from slotHeight and the available width. Later children are drawn over earlier
 * ones, so cards cover the rows beneath them. Tapping a row reports the timetable and its 1-based
 * period, tapping a course fills selectedBlock and shows its detail, and tapping an event fills
 * selectedOccurrence.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.schedule.CalendarOccurrence
import app.schedule.PlacedCourseBlock
import app.schedule.ResolvedDaySchedule
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import com.dalralio.funclass.ui.theme.parseHexColor
import kotlin.math.abs

@Composable
private fun BoxWithConstraintsScope.WeekScheduleContent(
  timetable: ResolvedDaySchedule,
  dayColumns: List<PlacedCourseBlock>,
  conflictEvents: List<PlacedCourseBlock>,
  periodCount: Int,
  slotHeight: Dp,
  appearance: ScheduleAppearance,
  timeScheme: TimeScheme,
  colorTheme: FunClassVisualStyle,
  onSlotClick: (ResolvedDaySchedule, Int) -> Unit,
  selectedBlock: MutableState<PlacedCourseBlock?>,
  blockDetailVisible: MutableState<Boolean>,
  selectedOccurrence: MutableState<CalendarOccurrence?>,
) {
  // Taken from the constraints scope once; every block's column width is a fraction of it.
  val totalWidth = maxWidth

  // 背景格
  Column(modifier = Modifier.fillMaxSize()) {
    // Row index i covers period i + 1, matching the startNode - 1 offsets used for the cards.
    repeat(periodCount) { index ->
      val node = index + 1
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(slotHeight)
          .clickable { onSlotClick(timetable, node) },
      )
    }
  }

  // 非冲突课程卡片
  dayColumns.forEach { block ->
    val top = slotHeight * (block.startNode - 1)
    // A block from period 3 to 4 spans 2 slots and starts 2 slots down; an endNode below startNode
    // still yields one slot.
    val span = (block.endNode - block.startNode + 1).coerceAtLeast(1)
    val height = slotHeight * span
    // Overlapping blocks share the width: with 300dp and columnCount 2, columnIndex 1 is 150dp
    // wide at x = 150dp.
    val colWidth = totalWidth / block.columnCount
    val startX = colWidth * block.columnIndex

    CourseCell(
      block = block,
      appearance = appearance,
      isCurrentWeekOnly = false,
      modifier = Modifier
        .width(colWidth)
        .offset(x = startX, y = top)
        .height(height)
        .padding(if (block.columnCount > 1) 1.dp else 1.5.dp),
      onClick = {
        selectedBlock.value = block
        blockDetailVisible.value = true
      },
    )
  }

  // 冲突课程卡片
  conflictEvents.forEach { block ->
    val top = slotHeight * (block.startNode - 1)
    val span = (block.endNode - block.startNode + 1).coerceAtLeast(1)
    val height = slotHeight * span
    val colWidth = totalWidth / block.columnCount
    val startX = colWidth * block.columnIndex

    // Same geometry as the block above; only isCurrentWeekOnly is true for these cards.
    CourseCell(
      block = block,
      appearance = appearance,
      isCurrentWeekOnly = true,
      modifier = Modifier
        .width(colWidth)
        .offset(x = startX, y = top)
        .height(height)
        .padding(if (block.columnCount > 1) 1.dp else 1.5.dp),
      onClick = {
        selectedBlock.value = block
        blockDetailVisible.value = true
      },
    )
  }

  // 渲染事件（按时间匹配节点）
  val eventOccurrences = timetable.calendarEvents.filter { !it.event.isAllDay }
  eventOccurrences.forEach { occurrence ->
    val startTime = occurrence.startDateTime!!.toLocalTime()
    val slots = timeScheme.slots
    // An event is placed on one period only: starting at 10:05 with slots at 10:00 and 10:55 it
    // lands on the 10:00 slot's node, clamped to 1..periodCount, and is drawn one slot high
    // whatever its length; with no slots it goes to period 1.
    val eventStartNode = if (slots.isEmpty()) {
      1
    } else {
      // 取开始时间最接近事件开始时间的节次
      val nearest = slots.minByOrNull { abs(it.startLocalTime.toSecondOfDay() - startTime.toSecondOfDay()) }
      (nearest?.nodeIndex ?: 1).coerceIn(1, periodCount)
    }
    val top = slotHeight * (eventStartNode - 1)
    // Completed events pass 0.35 rather than 0.88 as the final cardTone argument.
    val eventTone = FunClassTheme.cardTone(
      parseHexColor(occurrence.event.colorHex).toArgb(),
      colorTheme.isDarkTheme,
      colorTheme.pastelCourseStyle,
      false,
      if (occurrence.isCompleted) 0.35f else 0.88f,
    )
    val shape = RoundedCornerShape(appearance.cornerRadiusDp.dp)
    // The outer 2dp padding leaves a gap outside the rounded clip, the clip rounds the rectangular
    // background, and the inner 4dp padding lies inside the tappable area; a tone without a border
    // falls back to white at 60% alpha.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .offset(y = top)
        .height(slotHeight)
        .padding(2.dp)
        .clip(shape)
        .background(
          color = eventTone.container,
          shape = RectangleShape,
        )
        .border(
          width = 1.dp,
          color = eventTone.border
            ?: Color.White.copy(alpha = 0.6f),
          shape = shape,
        )
        .clickable { selectedOccurrence.value = occurrence }
        .padding(4.dp),
    ) {
      Column {
        // Title size is one below itemTextSizeSp but never under 9, e.g. 12 gives 11 and 9 stays
        // 9.
        Text(
          text = if (occurrence.isCompleted) "✓ ${occurrence.event.title}" else "● ${occurrence.event.title}",
          color = eventTone.primaryText,
          fontSize = (appearance.itemTextSizeSp - 1).coerceAtLeast(9).sp,
          fontWeight = FontWeight.SemiBold,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
        )
        Text(
          text = occurrence.startDateTime!!.toLocalTime().format(timeFormatter),
          color = eventTone.secondaryText,
          fontSize = 9.sp,
        )
      }
    }
  }
}
