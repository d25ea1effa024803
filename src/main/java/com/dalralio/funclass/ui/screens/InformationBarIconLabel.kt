/*
 * Emits one box node and then the icon call inside it. After composer.C(), the node receives the
 * measure policy from A_2.e, the locals and the materialized modifier. Then r9.b receives icon,
 * the modifier from s3_2.n(modifier, 22f) and the tint from field d of ca.a(composer). Finally
 * composer.I() closes the node.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.ca
import androidx.compose.material3.r9
import androidx.compose.runtime.Composer
import outline.Outlines
import androidx.compose.runtime.*
import androidx.compose.ui.*

/**
 * Icon content for an information bar line: a 22dp icon inside a box,
 * tinted with a colour of the current colour scheme.
 *
 * @param icon The vector icon to display.
 */
internal class InformationBarIconLabel(
    private val icon: androidx.compose.ui.graphics.vector.e_2,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2 (low two bits equal 2) the body is skipped only if composer.D() also
        // returns true, while changed = 3 or 0 always runs the else branch.
        if ((changed and 3) == 2 && composer.D()) {
            composer.e()
        } else {
            val alignment = androidx.compose.ui.d_2.a_2.e
            val modifier = androidx.compose.ui.u_2.a_2.d
            val measurePolicy = androidx.compose.foundation.layout.A_2.e(alignment, false)
            val compositeKeyHash = composer.E()
            val localMap = composer.t()
            val materializedModifier = androidx.compose.ui.m_2.d(composer, modifier)
            val constructor = androidx.compose.ui.node.l_2.a_2.b
            // Emit the box layout node
            if (composer.J() == null) {
                // A null from composer.J() ends the call with a NullPointerException before any
                // node is started.
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(constructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, measurePolicy)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            if (composer.q() || composer.h() != compositeKeyHash) {
                Outlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, materializedModifier)
            val tint = ca.a(composer).d
            val iconModifier = androidx.compose.foundation.layout.s3_2.n(modifier, 22f)
            r9.b(icon, null, iconModifier, tint, composer, 432, 0)
            // Pairs with composer.C() above; both run once on every non-skipped call.
            composer.I()
        }
    }
}
