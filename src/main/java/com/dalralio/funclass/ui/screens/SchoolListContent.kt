/*
 * Renders one entry of a lazy list of SchoolAdapterInfo. invoke takes the index, looks the school
 * up in schools and emits a node whose modifier carries a cached click action. Inside, it places
 * the school's name and its systemFamily. The click action is a SchoolClickAction built from the
 * school, onSchoolClick and the selectedSchool and expandedSchool holders. Two nested groups,
 * keyed -350936420 and 819967869, close in reverse order.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.*

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.El
import androidx.compose.material3.ca
import com.dalralio.funclass.core.parser.SchoolAdapterInfo
import compose.NodeHelper as ComposeHelpers

/**
 * selectedSchool and expandedSchool are only handed to SchoolClickAction; this class never reads
 * their values.
 */
class SchoolListContent(
    private val schools: List<SchoolAdapterInfo>,
    private val onSchoolClick: Function2<*, *, *>,
    private val selectedSchool: androidx.compose.runtime.C1_2<*>,
    private val expandedSchool: androidx.compose.runtime.C1_2<*>,
) : Function4<androidx.compose.foundation.lazy.y_2, Int, androidx.compose.runtime.x_2, Int, Unit> {

    override fun invoke(
        lazyItemScope: androidx.compose.foundation.lazy.y_2,
        index: Int,
        composer: androidx.compose.runtime.x_2,
        changed: Int,
    ) {
        // dirty uses the bits masked by 6 for lazyItemScope and the bits masked by 48 for index,
        // filling each from K() or l() when the field in changed is clear.
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.K(lazyItemScope)) 4 else 2)
        }
        if (changed and 48 == 0) {
            dirty = dirty or (if (composer.l(index)) 32 else 16)
        }
        // If changed = 128 and both K and l are false, dirty is 128 + 2 + 16 = 146, and 146 and
        // 147 = 146, so D() decides. If l(index) is true, the 32 bit gives 162, 162 and 147 = 130,
        // and the body runs.
        if (dirty and 147 == 146 && composer.D()) {
            composer.e()
        } else {
            // index must lie in 0 until schools.size, or get throws IndexOutOfBoundsException.
            val entity = schools.get(index)
            composer.L(-350936420)
            val fillElement: FillElement = androidx.compose.foundation.layout.s3_2.a
            composer.L(819967869)
            val entityChanged = composer.o(entity)
            val function2 = onSchoolClick
            // o(entity) and K(onSchoolClick) are both evaluated. The action is replaced if either
            // is true or if h() returns the empty marker x_2.a_2.a.
            val clickChanged = entityChanged or composer.K(function2)
            var clickAction = composer.h()
            if (clickChanged || clickAction == androidx.compose.runtime.x_2.a_2.a) {
                clickAction = SchoolClickAction(entity, function2, selectedSchool, expandedSchool)
                composer.B(clickAction)
            }
            val onClick = clickAction as Function0<*>
            composer.A()
            // The click action goes into W0_2.c on the shared FillElement, and I2_2.h then wraps
            // that result with 0.0f, 10f and flag 1.
            val rowModifier = androidx.compose.foundation.layout.I2_2.h(
                androidx.compose.foundation.W0_2.c(fillElement, false, null, onClick, 7), 0.0f, 10f, 1
            )
            val rowMeasurePolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.g, androidx.compose.ui.d_2.a_2.j, composer, 6
            )
            val rowHash = composer.E()
            val rowLocals = composer.t()
            val modifierCurrent = androidx.compose.ui.m_2.d(composer, rowModifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b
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
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, rowMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, rowLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            if (composer.q() || composer.h() != rowHash) {
                // applyIntPair gets rowHash in both int slots and runs only when q() is true or
                // h() differs from rowHash.
                ComposeHelpers.applyIntPair(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, modifierCurrent)
            // The name uses font weight i0_2.i with no style argument; systemFamily below takes
            // both its color and its style from ca.
            El.b(entity.name, null, 0L, 0L, null, androidx.compose.ui.text.font.i0_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
            val descriptionStyle = ca.b(composer).l
            val descriptionColor = ca.a(composer).a
            El.b(entity.systemFamily, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530)
            // composer.I() closes the node, then composer.A() closes the outer -350936420 group;
            // the inner group was already closed once the click action had been read.
            composer.I()
            composer.A()
        }
    }
}
