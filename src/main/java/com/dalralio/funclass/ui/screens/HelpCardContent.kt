/*
 * Builds one node that holds a SwitchRow and, only while showDescription is true, a text saying
 * that turning the switch off hides the small explanatory text on the settings and import/export
 * pages. The switch shows showDescription and reports changes to onHelpClick, so the description
 * appears or disappears only after the caller changes the value it passes in. Node setup runs in a
 * fixed order: it.C(), then it.s(factory) or it.u(), then measure policy, locals, key hash and the
 * m_2.d modifier, then the children, ending with it.I().
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.u_2
import compose.NodeHelper

/** 帮助说明卡片内容：开关行，开启时显示说明文字。 */
internal class HelpCardContent(
    val onHelpClick: Function1<*, *>,
    val showDescription: Boolean,
) : (T_2, x_2, Int) -> Unit {
    override fun invoke(card: T_2, it: x_2, i: Int) {
        if (i and 17 == 16 && it.D()) {
            it.e()
            return
        }
        val modifier = I2_2.g(u_2.a_2.d, 14f, 10f)
        val measurePolicy = P_2.a(k_2.c, d_2.a_2.m, it, 0)
        val keyHash = it.E()
        val locals = it.t()
        val materialized = m_2.d(it, modifier)
        val factory = l_2.a_2.b
        if (it.J() == null) {
            s_2.b()
        }
        it.C()
        if (it.q()) it.s(factory) else it.u()
        i4.b(it, l_2.a_2.f_4, measurePolicy)
        i4.b(it, l_2.a_2.e_4, locals)
        val setKeyHash = l_2.a_2.g
        // The key hash is written only when it.q() is true or it.h() returns something other than
        // keyHash.
        if (it.q() || it.h() != keyHash) {
            NodeHelper.setCompositeKeyHash(keyHash, it, keyHash, setKeyHash)
        }
        i4.b(it, l_2.a_2.d_4, materialized)
        SwitchRow("显示页面辅助说明", showDescription, onHelpClick as (Boolean) -> Unit, it, 6)
        // The group opened by it.L(-2039272527) is closed by it.A() whether or not the text is
        // shown, so the L and A calls stay paired.
        it.L(-2039272527)
        if (showDescription) {
            val style = ca.b(it).l
            El.b(
                "关闭后将隐藏设置及导入导出页面的小字解释，界面更精简",
                null, ca.a(it).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                it, 6, 0, 65530
            )
        }
        it.A()
        it.I()
    }
}
