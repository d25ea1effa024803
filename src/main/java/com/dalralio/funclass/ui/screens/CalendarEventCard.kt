/*
 * Draws one CalendarEvent as a row: a colored marker, a spacer, a column with the title and a line
 * of effective date and repeat label, then a delete control that passes this event to onDelete.
 * The row and its column use one shared sequence: a measure policy, E(), t() and the modifier,
 * then J() and C(), then s(constructor) or u() chosen by q(), then i4.b with the measure policy,
 * locals, restart block and modifier. Each C() is paired with a later I(): the column's after the
 * two texts, the row's after the delete control.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.T_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.h9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i4
import androidx.compose.ui.node.l_2
import androidx.compose.ui.text.font.i0_2
import com.dalralio.funclass.core.model.CalendarEvent
import com.dalralio.funclass.ui.theme.parseHexColor
import app.colorprovider.ComposeHelpers
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.*

internal class CalendarEventCard(
    private val onDelete: (CalendarEvent) -> Unit,
    private val event: CalendarEvent
) : Function3<T_2, Composer, Int, Unit> {
    override fun invoke(
        scope: T_2,
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when changed masked with 0x11 gives 16 and composer.D() returns
        // true. With changed = 16 the outcome rests on D(); with changed = 17 the mask gives 17
        // and the body runs.
        if ((changed and 0x11) != 16 || !composer.D()) {
            // baseModifier is the plain starting point for the marker, spacer and column
            // modifiers, while the row itself uses the 14f modifier built next.
            val baseModifier = androidx.compose.ui.u_2.a_2.d
            val modifier = androidx.compose.foundation.layout.I2_2.f(androidx.compose.foundation.layout.s3_2.a, 14f)
            val verticalAlignment = androidx.compose.ui.d_2.a_2.k
            val rowMeasurePolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.a,
                verticalAlignment,
                composer,
                48
            )
            val restartId = composer.E()
            val locals = composer.t()
            val rowModifier = androidx.compose.ui.m_2.d(composer, modifier)
            val constructor = l_2.a_2.b
            if (composer.J() == null) androidx.compose.runtime.s_2.b()
            composer.C()
            if (composer.q()) {
                composer.s(constructor)
            } else {
                composer.u()
            }
            val setMeasurePolicy = l_2.a_2.f_4
            i4.b(composer, setMeasurePolicy, rowMeasurePolicy)
            val setLocals = l_2.a_2.e_4
            i4.b(composer, setLocals, locals)
            val restartBlock = l_2.a_2.g
            // applyIntPair runs with restartId and restartBlock when q() is true or when the value
            // from composer.h() differs from restartId.
            if (composer.q() || composer.h() != restartId) {
                ComposeHelpers.applyIntPair(restartId, composer, restartId, restartBlock)
            }
            val setModifier = l_2.a_2.d_4
            i4.b(composer, setModifier, rowModifier)
            val rowScope = androidx.compose.foundation.layout.b3_2.a
            // spacing goes both to s3_2.n for the marker and to s3_2.r for the spacer, so one edit
            // here changes both.
            val spacing = 12f

            // Colored marker
            val markerModifier = androidx.compose.ui.draw.m_2.a(
                androidx.compose.foundation.layout.s3_2.n(baseModifier, spacing),
                androidx.compose.foundation.shape.o_2.a
            )
            // The marker color is parseHexColor(event.colorHex).value converted to Long. It is
            // handed to J_2.a together with d1_2.a, over a modifier already shaped by o_2.a.
            androidx.compose.foundation.layout.A_2.a(
                androidx.compose.foundation.J_2.a(
                    markerModifier,
                    parseHexColor(event.colorHex).value.toLong(),
                    androidx.compose.ui.graphics.d1_2.a
                ),
                composer,
                0
            )

            androidx.compose.foundation.layout.v3_2.a(
                composer,
                androidx.compose.foundation.layout.s3_2.r(baseModifier, spacing)
            )

            val weightedModifier = rowScope.a(baseModifier, 1.0f, true)
            val columnMeasurePolicy = androidx.compose.foundation.layout.P_2.a(
                androidx.compose.foundation.layout.k_2.c,
                androidx.compose.ui.d_2.a_2.m,
                composer,
                0
            )
            // The column takes its own restart id, locals and modifier, but reuses constructor and
            // the four setter keys that were read for the row.
            val columnRestartId = composer.E()
            val columnLocals = composer.t()
            val columnModifier = androidx.compose.ui.m_2.d(composer, weightedModifier)
            if (composer.J() == null) androidx.compose.runtime.s_2.b()
            composer.C()
            if (composer.q()) {
                composer.s(constructor)
            } else {
                composer.u()
            }
            i4.b(composer, setMeasurePolicy, columnMeasurePolicy)
            i4.b(composer, setLocals, columnLocals)
            if (composer.q() || composer.h() != columnRestartId) {
                ComposeHelpers.applyIntPair(columnRestartId, composer, columnRestartId, restartBlock)
            }
            i4.b(composer, setModifier, columnModifier)
            El.b(
                event.title,
                null,
                0L,
                0L,
                null,
                i0_2.j,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                null,
                composer,
                196608,
                3120,
                120798
            )
            // The second line puts the effective-date label before event.effectiveDate, then " ·
            // ", then the repeat label and event.repeatType.label. It is drawn with the bodySmall
            // style and color s read from ca.
            val eventDescription = "生效日：" + event.effectiveDate + " · 重复：" + event.repeatType.label
            val bodySmall = ca.b(composer).l
            val inverseOnSurfaceColor = ca.a(composer).s
            El.b(
                eventDescription,
                null,
                inverseOnSurfaceColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                bodySmall,
                composer,
                0,
                3120,
                55290
            )
            composer.I()
            composer.L(1161600821)
            val onDeleteClick = onDelete
            // The handler captures both onDelete and event, so it is rebuilt when K(onDeleteClick)
            // or o(event) returns true, or when h() gives Composer.a_2.a. Without the event check,
            // a handler bound to an earlier event could be reused. Because the `or` here does not
            // short-circuit, K and o both run on every pass.
            val changedKey = composer.K(onDeleteClick)
            val changedEvent = composer.o(event)
            var currentKey = composer.h()
            if (changedKey or changedEvent || currentKey == Composer.a_2.a) {
                currentKey = { onDeleteClick(event) }
                composer.B(currentKey)
            }
            composer.A()
            // h9.a receives the delete handler, with ScheduleComposables.deleteIcon as its
            // content.
            h9.a(
                currentKey as () -> Unit,
                null,
                false,
                null,
                ScheduleComposables.deleteIcon,
                composer,
                196608,
                30
            )
            // Closes the row that was opened before the marker.
            composer.I()
        } else {
            composer.e()
        }
    }
}
