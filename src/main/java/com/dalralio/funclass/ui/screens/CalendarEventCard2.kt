/*
 * Draws one calendar occurrence inside an outer node built with rowMeasurePolicy. The node holds,
 * in order, the control that l2_2.a builds from isCompleted, a colored dot, a spacer, an inner
 * column node and an h9.a icon button. invoke opens the outer node, then opens the column and
 * fills it with the title, the subtitle and an optional location line. It closes the column with
 * composer.I(), adds the button and closes the outer node with a second composer.I(). The content
 * callback is wrapped with the occurrence in a cached CalendarEventEditAction for the control, and
 * onClick is wrapped with it in a cached DateSelectHandler for the button.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.h9
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.*
import com.dalralio.funclass.ui.theme.eventColor
import compose.NodeHelper
import app.schedule.CalendarOccurrence

/**
 * content is cast to Function3<Long, String, Boolean, Unit> before it is wrapped. The cast is
 * unchecked, so a callback with other parameter types fails only when the wrapper calls it.
 */
internal class CalendarEventCard2(
    private val item: CalendarOccurrence,
    private val content: Function3<*, *, *, *>,
    private val onClick: Function1<*, *>,
) : Function3<androidx.compose.foundation.layout.T_2, androidx.compose.runtime.x_2, Int, Unit> {

    /**
     * cardScope is never read; only composer and changed steer the work.
     */
    override fun invoke(
        cardScope: androidx.compose.foundation.layout.T_2,
        composer: androidx.compose.runtime.x_2,
        changed: Int,
    ) {
        // The body is skipped only when changed masked by 17 equals 16 and composer.D() returns
        // true. For example, changed = 16 gives 16 and 17 = 16, while changed = 0 or 17 always
        // runs the body.
        if (changed and 17 == 16 && composer.D()) {
            composer.e()
        } else {
            // modifier is the base for the dot, spacer and column modifiers, while rowModifier
            // starts from s3_2.a with 12f.
            val modifier = androidx.compose.ui.u_2.a_2.d
            val rowModifier = androidx.compose.foundation.layout.I2_2.f(androidx.compose.foundation.layout.s3_2.a, 12f)
            val alignment = androidx.compose.ui.d_2.a_2.k
            // The policy is computed before the node opens and is the first property written into
            // it afterwards.
            val rowMeasurePolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.a, alignment, composer, 48
            )
            // Hash and locals are read before composer.C() and stored into the node once it is
            // open.
            val rowHash = composer.E()
            val rowLocals = composer.t()
            val rowMaterialized = androidx.compose.ui.m_2.d(composer, rowModifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b
            // A null J() stops here: s_2.b() is called and a NullPointerException is thrown, so no
            // node work below runs.
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            // When q() is true the node is created through s(nodeConstructor), otherwise u() runs;
            // a true q() also forces the key hash write below.
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.f_4
            // The i4.b writes apply the measure policy, then the locals and, after the hash check,
            // the materialized modifier to the node just opened.
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, rowMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.a_2.e_4
            androidx.compose.runtime.i4.b(composer, setLocals, rowLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // The key hash is written only on the q() path or when h() returns something other
            // than rowHash, so an unchanged hash costs no write.
            if (composer.q() || composer.h() != rowHash) {
                NodeHelper.setCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_4
            androidx.compose.runtime.i4.b(composer, setModifier, rowMaterialized)
            val rowScope = androidx.compose.foundation.layout.b3_2.a
            val occurrence = item
            val completed = occurrence.isCompleted
            // Group around the cached edit action, closed by composer.A() once onCheckedChange has
            // been taken.
            composer.L(1161423768)
            val content_ = content
            // or does not short-circuit, so K(content) and o(occurrence) are both evaluated every
            // time; either returning true rebuilds the action.
            val checkChanged = composer.K(content_) or composer.o(occurrence)
            var checkAction = composer.h()
            val empty = androidx.compose.runtime.x_2.a_2.a
            // On first use h() yields the empty marker, so an action is built and stored with B();
            // later passes reuse the stored object unless an input check was true.
            if (checkChanged || checkAction == empty) {
                checkAction = CalendarEventEditAction(content_ as Function3<Long, String, Boolean, Unit>, occurrence)
                composer.B(checkAction)
            }
            val onCheckedChange = checkAction as Function1<*, *>
            composer.A()
            androidx.compose.material3.l2_2.a(completed, onCheckedChange, null, false, null, composer, 0)
            // f = 10f feeds both the dot modifier and the spacer after it, so changing f changes
            // both.
            val f = 10f
            val dotModifier = androidx.compose.ui.draw.m_2.a(
                androidx.compose.foundation.layout.s3_2.n(modifier, f),
                androidx.compose.foundation.shape.o_2.a
            )
            val event = occurrence.event
            androidx.compose.foundation.layout.A_2.a(
                androidx.compose.foundation.J_2.a(dotModifier, eventColor(event.colorHex).value.toLong(), androidx.compose.ui.graphics.d1_2.a),
                composer,
                0
            )
            androidx.compose.foundation.layout.v3_2.a(composer, androidx.compose.foundation.layout.s3_2.r(modifier, f))
            // weightModifier comes from rowScope with 1.0f and true and belongs to the inner
            // column. That node is opened and closed in the same sequence as the outer node, using
            // columnMeasurePolicy, columnLocals and columnHash.
            val weightModifier = rowScope.a(modifier, 1.0f, true)
            val arrangement = androidx.compose.foundation.layout.k_2.c
            val horizontalAlignment = androidx.compose.ui.d_2.a_2.m
            val columnMeasurePolicy = androidx.compose.foundation.layout.P_2.a(arrangement, horizontalAlignment, composer, 0)
            val columnHash = composer.E()
            val columnLocals = composer.t()
            val columnMaterialized = androidx.compose.ui.m_2.d(composer, weightModifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, columnMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, setLocals, columnLocals)
            if (composer.q() || composer.h() != columnHash) {
                NodeHelper.setCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, columnMaterialized)
            val titleWeight = androidx.compose.ui.text.font.i0_2.j
            // Completed occurrences pass k_2.d as the title decoration, all others k_2.b.
            val decoration = if (occurrence.isCompleted) androidx.compose.ui.text.style.k_2.d else androidx.compose.ui.text.style.k_2.b
            El.b(event.title, null, 0L, 0L, null, titleWeight, null, 0L, decoration, null, 0L, 2, false, 2, 0, null, null, composer, 196608, 3120, 120542)
            // All-day events show a fixed label. Timed ones join the start and end times, each
            // formatted with TIME_FORMATTER, with a hyphen, and both startDateTime and endDateTime
            // must be non-null or !! throws a NullPointerException.
            val timeText = if (event.isAllDay) {
                "全天"
            } else {
                val startTime = occurrence.startDateTime!!.toLocalTime()
                val formatter = TIME_FORMATTER
                startTime.format(formatter) + "-" + occurrence.endDateTime!!.toLocalTime().format(formatter)
            }
            val typeLabel = event.repeatType.label
            // Joins the date text, the time text and the repeat type label with " · ", so an
            // all-day item reads as date · 全天 · label.
            val subtitle = occurrence.date.toString() + " · " + timeText + " · " + typeLabel
            val subtitleStyle = ca.b(composer).l
            El.b(subtitle, null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290)
            // Group around the optional location line; composer.A() closes it whether or not the
            // text was emitted, keeping the L/A pair balanced.
            composer.L(-1977350076)
            val location = event.location
            // Empty or whitespace-only locations produce no line.
            if (!location.isBlank()) {
                El.b("地点：" + location, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ca.b(composer).l, composer, 0, 3120, 55294)
            }
            composer.A()
            // Closes the inner column, so the icon button below sits in the outer node after the
            // column.
            composer.I()
            composer.L(1161504953)
            val onClick_ = onClick
            // The same non-short-circuit check as for the edit action, here over onClick and
            // occurrence.
            val clickChanged = composer.K(onClick_) or composer.o(occurrence)
            var clickAction = composer.h()
            if (clickChanged || clickAction == empty) {
                clickAction = DateSelectHandler(onClick_, occurrence)
                composer.B(clickAction)
            }
            val onIconClick = clickAction as Function0<*>
            composer.A()
            // h9.a gets the cached click action and DeleteIconComposable.INSTANCE as its content.
            h9.a(onIconClick, null, false, null, DeleteIconComposable.INSTANCE, composer, 196608, 30)
            // Closes the outer node opened before the completion control.
            composer.I()
        }
    }
}
