/*
 * Makes one P2_2.a call per entry of tags.conflictPeers. Each call is labelled by a
 * SessionTitleLambda for that entry, and its click runs a ClassActionTask built from tags, the
 * entry, onTagClick, selectedTag and the constant 1.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.U1_2
import androidx.compose.material3.P2_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.x_2
import app.schedule.ResolvedCourseItem

/** 备选 tag 横向流式内容，每个条目一个可点击标签。 */
internal class TagFlowContent(
    val tags: CourseDetailSelection,
    val onTagClick: ResolvedCourseItem,
    val selectedTag: C1_2<*>,
) : (U1_2, x_2, Int) -> Unit {
    override fun invoke(flowRow: U1_2, it: x_2, i: Int) {
        if (i and 17 == 16 && it.D()) {
            it.e()
            return
        }
        // conflictPeers is cast unchecked to List<ResolvedCourseItem>; an empty list emits
        // nothing.
        for (detail in tags.conflictPeers as List<ResolvedCourseItem>) {
            it.L(435818307)
            // Each pass opens a group with it.L(435818307), which it.A() closes before the P2_2.a
            // call. The handler is rebuilt when tags, detail or onTagClick reports a change;
            // selectedTag is not checked.
            val changed = it.o(tags) or it.o(detail) or it.o(onTagClick)
            var value = it.h()
            if (changed || value === x_2.a_2.a) {
                value = ClassActionTask(tags, detail, onTagClick, selectedTag, 1)
                it.B(value)
            }
            val onClick = value as () -> Unit
            it.A()
            P2_2.a(
                onClick,
                u_2.c(312224981, SessionTitleLambda(detail), it),
                null, false, null, null, null, null,
                it, 48
            )
        }
    }
}
