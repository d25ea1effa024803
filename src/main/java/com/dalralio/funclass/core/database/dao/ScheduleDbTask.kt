/*
 * Runs one job chosen by mode against the object handed to n. Modes 0 to 5 treat that object as
 * the database and either delete rows, list holiday adjustments or fetch one schedule table. Every
 * other mode treats it as a Compose DrawScope and paints a dimmed frame around a centred square
 * with bracket marks at its corners. Each database branch binds the single Long field to its only
 * placeholder and closes the statement in finally, even when reading a row throws. Deletes yield
 * Unit, reads yield a list or a nullable entity, and the drawing yields Unit.
 */
package com.dalralio.funclass.core.database.dao

import m1.K0
import m1.f
import m1.u
import m1.z0
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.room.util.I_2
import app.schedule.entity.HolidayAdjustmentEntity
import app.schedule.entity.ScheduleTableEntity
import java.util.ArrayList
import kotlin.math.min

class ScheduleDbTask(
    // Value bound to the query of the selected mode; the line colour for the drawing mode.
    @JvmField val tableId: Long,
    // Selects which query or drawing this task runs.
    @JvmField val mode: Int,
) : b3.l_2 {

    /**
     * The cast to the database happens inside each branch, so only the drawing mode accepts a
     * DrawScope. Passing the wrong type to any mode throws ClassCastException.
     */
    override fun n(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val db = o as m1.c_2
                // Removes every session of one course, so here the field holds a course id, not a
                // table id.
                val statement = db.K0("DELETE FROM course_sessions WHERE courseId = ?")
                try {
                    statement.f(tableId, 1)
                    // The statement is stepped once to run the delete. Its return value is not
                    // used, so a course with no sessions gives the same Unit.
                    statement.z0()
                } finally {
                    statement.close()
                }
                Unit
            }
            1 -> {
                val db = o as m1.c_2
                // Deletes at most one holiday adjustment, chosen by its own id.
                val statement = db.K0("DELETE FROM holiday_adjustments WHERE id = ?")
                try {
                    statement.f(tableId, 1)
                    statement.z0()
                } finally {
                    statement.close()
                }
                Unit
            }
            2 -> {
                val db = o as m1.c_2
                val statement =
                    db.K0("SELECT * FROM holiday_adjustments WHERE tableId = 0 OR tableId = ? ORDER BY targetDate ASC")
                try {
                    statement.f(tableId, 1)
                    val idColumnIndex = I_2.c(statement, "id")
                    val tableIdColumnIndex = I_2.c(statement, "tableId")
                    val targetDateColumnIndex = I_2.c(statement, "targetDate")
                    val adjustTypeColumnIndex = I_2.c(statement, "adjustType")
                    val sourceDateColumnIndex = I_2.c(statement, "sourceDate")
                    val labelColumnIndex = I_2.c(statement, "label")
                    val isPresetColumnIndex = I_2.c(statement, "isPreset")
                    // Filled in targetDate order. Rows sharing a date keep whatever order the
                    // database gives them.
                    val _result = ArrayList<HolidayAdjustmentEntity>()
                    while (statement.z0()) {
                        _result.add(
                            HolidayAdjustmentEntity(
                                id = statement.getLong(idColumnIndex),
                                tableId = statement.getLong(tableIdColumnIndex),
                                targetDate = statement.u(targetDateColumnIndex),
                                adjustType = statement.getLong(adjustTypeColumnIndex).toInt(),
                                sourceDate = statement.u(sourceDateColumnIndex),
                                label = statement.u(labelColumnIndex),
                                isPreset = statement.getLong(isPresetColumnIndex).toInt() != 0,
                            )
                        )
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val db = o as m1.c_2
                val statement =
                    db.K0("SELECT * FROM holiday_adjustments WHERE tableId = 0 OR tableId = ? ORDER BY targetDate ASC")
                try {
                    statement.f(tableId, 1)
                    val idColumnIndex = I_2.c(statement, "id")
                    val tableIdColumnIndex = I_2.c(statement, "tableId")
                    val targetDateColumnIndex = I_2.c(statement, "targetDate")
                    val adjustTypeColumnIndex = I_2.c(statement, "adjustType")
                    val sourceDateColumnIndex = I_2.c(statement, "sourceDate")
                    val labelColumnIndex = I_2.c(statement, "label")
                    val isPresetColumnIndex = I_2.c(statement, "isPreset")
                    val _result = ArrayList<HolidayAdjustmentEntity>()
                    while (statement.z0()) {
                        _result.add(
                            HolidayAdjustmentEntity(
                                id = statement.getLong(idColumnIndex),
                                tableId = statement.getLong(tableIdColumnIndex),
                                targetDate = statement.u(targetDateColumnIndex),
                                adjustType = statement.getLong(adjustTypeColumnIndex).toInt(),
                                sourceDate = statement.u(sourceDateColumnIndex),
                                label = statement.u(labelColumnIndex),
                                isPreset = statement.getLong(isPresetColumnIndex).toInt() != 0,
                            )
                        )
                    }
                    // An empty list, not null, when no adjustment applies.
                    _result
                } finally {
                    statement.close()
                }
            }
            4 -> {
                val db = o as m1.c_2
                // LIMIT 1 means at most one row is read, and the result is null when the id is
                // absent.
                val statement = db.K0("SELECT * FROM schedule_tables WHERE id = ? LIMIT 1")
                try {
                    statement.f(tableId, 1)
                    val idColumnIndex = I_2.c(statement, "id")
                    val syncIdColumnIndex = I_2.c(statement, "syncId")
                    val nameColumnIndex = I_2.c(statement, "name")
                    val schoolNameColumnIndex = I_2.c(statement, "schoolName")
                    val timeSchemeIdColumnIndex = I_2.c(statement, "timeSchemeId")
                    val termStartDateColumnIndex = I_2.c(statement, "termStartDate")
                    val maxWeeksColumnIndex = I_2.c(statement, "maxWeeks")
                    val maxNodesColumnIndex = I_2.c(statement, "maxNodes")
                    val sundayFirstColumnIndex = I_2.c(statement, "sundayFirst")
                    val appearanceJsonColumnIndex = I_2.c(statement, "appearanceJson")
                    val displayOrderColumnIndex = I_2.c(statement, "displayOrder")
                    val updatedAtColumnIndex = I_2.c(statement, "updatedAt")
                    val isDeletedColumnIndex = I_2.c(statement, "isDeleted")
                    // Only one row is read; a second row, if present, would be ignored.
                    if (statement.z0()) {
                        // maxWeeks, maxNodes and displayOrder are narrowed from long to Int.
                        // sundayFirst and isDeleted are true for any nonzero value.
                        ScheduleTableEntity(
                            id = statement.getLong(idColumnIndex),
                            syncId = statement.u(syncIdColumnIndex),
                            name = statement.u(nameColumnIndex),
                            schoolName = statement.u(schoolNameColumnIndex),
                            timeSchemeId = statement.getLong(timeSchemeIdColumnIndex),
                            termStartDate = statement.u(termStartDateColumnIndex),
                            maxWeeks = statement.getLong(maxWeeksColumnIndex).toInt(),
                            maxNodes = statement.getLong(maxNodesColumnIndex).toInt(),
                            sundayFirst = statement.getLong(sundayFirstColumnIndex).toInt() != 0,
                            appearanceJson = statement.u(appearanceJsonColumnIndex),
                            displayOrder = statement.getLong(displayOrderColumnIndex).toInt(),
                            updatedAt = statement.getLong(updatedAtColumnIndex),
                            isDeleted = statement.getLong(isDeletedColumnIndex).toInt() != 0,
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            5 -> {
                val db = o as m1.c_2
                // Removes every time slot of one scheme, so here the field holds a scheme id.
                val statement = db.K0("DELETE FROM time_slots WHERE schemeId = ?")
                try {
                    statement.f(tableId, 1)
                    statement.z0()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                // Canvas drawing: dims the area around a centred square and draws its corner brackets.
                val scope = o as DrawScope
                // The square is 66% of the shorter side. On a 1000 by 2000 canvas, side is 660.
                val side = min(scope.size.width, scope.size.height) * 0.66f
                // Centred horizontally: left = (1000 - 660) / 2 = 170.
                val left = (scope.size.width - side) / 2.0f
                // Raised by 4% of the height from centre: top = (2000 - 660) / 2 - 80 = 590.
                val top = (scope.size.height - side) / 2.0f - scope.size.height * 0.04f
                val right = left + side
                // Black at 45% alpha, laid over the content outside the square.
                val dimColor = Color.Black.copy(alpha = 0.45f)
                // coerceAtLeast(0.0f) keeps every band size non-negative, so a square reaching
                // past an edge yields an empty band instead of a negative size.
                val topBandSize = Size(scope.size.width, top.coerceAtLeast(0.0f))
                // In the example, bottom = 590 + 660 = 1250 and right = 830.
                val bottom = top + side
                // Full-width band above the square, 590 tall in the example.
                scope.drawRect(color = dimColor, topLeft = Offset.Zero, size = topBandSize)
                // Full-width band from the square's bottom edge down to the canvas edge, 750 tall
                // in the example.
                scope.drawRect(
                    color = dimColor,
                    topLeft = Offset(0.0f, bottom),
                    size = Size(scope.size.width, (scope.size.height - bottom).coerceAtLeast(0.0f)),
                )
                // Left strip level with the square, 170 by 660 in the example, so the four bands
                // meet without overlapping.
                scope.drawRect(
                    color = dimColor,
                    topLeft = Offset(0.0f, top),
                    size = Size(left.coerceAtLeast(0.0f), side),
                )
                // Right strip from x = 830 to the edge, leaving the square itself undimmed.
                scope.drawRect(
                    color = dimColor,
                    topLeft = Offset(right, top),
                    size = Size((scope.size.width - right).coerceAtLeast(0.0f), side),
                )
                // Each bracket arm is 12% of the side, 79.2 in the example.
                val armLength = side * 0.12f
                // 4.dp is converted to pixels with the scope's density, so the stroke looks the
                // same on any screen.
                val strokeWidth = with(scope) { 4.dp.toPx() }
                // The arms point inward from each corner along both edges. At the top-left corner
                // of the example, they run from (170, 590) to (249.2, 590) and to (170, 669.2).
                val leftArmEnd = left + armLength
                val topArmEnd = top + armLength
                val rightArmEnd = right - armLength
                val bottomArmEnd = bottom - armLength
                // Each corner point paired with the ends of its two bracket arms.
                val corners = listOf(
                    Pair(Offset(left, top), Pair(Offset(leftArmEnd, top), Offset(left, topArmEnd))),
                    Pair(Offset(right, top), Pair(Offset(rightArmEnd, top), Offset(right, topArmEnd))),
                    Pair(Offset(left, bottom), Pair(Offset(leftArmEnd, bottom), Offset(left, bottomArmEnd))),
                    Pair(Offset(right, bottom), Pair(Offset(rightArmEnd, bottom), Offset(right, bottomArmEnd))),
                )
                for (corner in corners) {
                    val cornerPoint = corner.first
                    val arms = corner.second
                    // The Long field is reinterpreted as the packed ULong value of a Compose
                    // Color. The same colour is rebuilt for each of the four corners.
                    val lineColor = Color(tableId.toULong())
                    // The horizontal arm of this corner.
                    scope.drawLine(
                        color = lineColor,
                        start = cornerPoint,
                        end = arms.first,
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round,
                    )
                    // The vertical arm of this corner. Round caps make the two arms meet in a
                    // rounded corner.
                    scope.drawLine(
                        color = lineColor,
                        start = cornerPoint,
                        end = arms.second,
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round,
                    )
                }
                // The drawing has no result, so this mode yields Unit.
                Unit
            }
        }
    }
}
