/*
 * Supplies one list item by wrapping a HelpCardContent in W1_2.a, with s3_2.a as the modifier and
 * CardTheme.cardColors for the colors. itemScope is not read.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.lazy.y_2
import androidx.compose.material3.W1_2
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.x_2
import com.dalralio.funclass.ui.theme.CardTheme

// HelpCardItem - 帮助说明卡片项
internal class HelpCardItem(
    val onToggleExpand: Function1<*, *>,
    val expanded: Boolean,
) : (y_2, x_2, Int) -> Unit {
    override fun invoke(itemScope: y_2, it: x_2, i: Int) {
        if (i and 17 == 16 && it.D()) {
            it.e()
            return
        }
        val colors = CardTheme.cardColors(it)
        val fillModifier: FillElement = s3_2.a
        // expanded reaches HelpCardContent as showDescription and onToggleExpand as onHelpClick,
        // so the switch there reports to whoever owns expanded.
        W1_2.a(
            fillModifier,
            null,
            colors,
            null,
            null,
            u_2.c(1475073045, HelpCardContent(onToggleExpand, expanded), it),
            it,
            196614,
            26
        )
    }
}
