/*
 * Emits one UI node by hand through the Compose runtime and fills it with a heading that counts
 * the conflicting courses, followed by a child block built from the same selection, switch handler
 * and state. The node is created when inserting and reused otherwise, then gets its measure
 * policy, composition locals, key hash and modifier before its children are composed, and endNode
 * closes it. The whole block is skipped when nothing changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i4
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.ComposeUiNode
import app.schedule.ResolvedCourseItem

internal class ConflictBanner(
    private val conflicts: CourseDetailSelection,
    private val switchHandler: ResolvedCourseItem,
    private val state: androidx.compose.runtime.C1_2<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val conflicts = this.conflicts
        val switchHandler = this.switchHandler
        val state = this.state
        // Composes unless the low two bits of changed equal 2 while the composer can skip; changed
        // = 2 with skipping set jumps to skipToGroupEnd, while changed = 0 or 3 composes.
        if ((changed and 3 != 2 || !composer.skipping)) {
            val modifier = I2_2.f(Modifier, 10f)
            val measurePolicy = P_2.a(k_2.g(6f), d_2.a_2.m, composer, 6)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = m_2.d(composer, modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                s_2.b()
            }
            // Column layout node: measure policy, composition locals, key hash, modifier
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            i4.b(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            i4.b(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored and applied only on insertion or when it differs from the
            // remembered value, so an unchanged hash costs no apply call on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            i4.b(composer, ComposeUiNode.SetModifier, materialized)
            // The count comes from conflictPeers.size. Three entries give "存在 3 门冲突课程".
            val text = "同时间存在 ${conflicts.conflictPeers.size} 门冲突课程（点击快速切换）："
            val n = ca.b(composer).n
            El.b(text, null, ca.a(composer).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n, composer, 0, 0, 65530)
            // The child content receives the same conflicts, switchHandler and state this banner
            // holds, and its spacing k_2.g(6f) matches the one given to the outer measure policy.
            m1_2.a(null, k_2.g(6f), null, 0, 0, null, u_2.c(1167845751, TagFlowContent(conflicts, switchHandler, state), composer), composer, 1572912, 61)
            // endNode must pair with startReusableNode above, and the return keeps the skip branch
            // from running after a full compose.
            composer.endNode()
            return
        }
        composer.skipToGroupEnd()
    }
}
