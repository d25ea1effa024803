/*
 * Draws one card body: a row holding an icon, a spacer and an inner column with the title and,
 * when present, a subtitle under a small spacer. invoke sets up the row, then sets up the column
 * inside it with the same steps, and then closes both in reverse order. The three fields are read
 * each time invoke runs, and nothing is kept between calls.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.ui.text.font.*

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.r9
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.l_2
import androidx.compose.ui.text.font.i0_2
import outline.ComposerOutline as ComposeHelpers

/** 卡片内容：图标 + 标题 + 可选摘要 */
internal class CardContentLambda(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String?
) : Function3<androidx.compose.foundation.layout.T_2, x_2, Int, Unit> {

    override fun invoke(
        card: androidx.compose.foundation.layout.T_2,
        composer: x_2,
        flags: Int
    ) {
        // Content is emitted unless the masked flags equal exactly 16 and composer.D() is true.
        // For example, flags 0x10 gives 0x10 and 0x11 = 16, so D() decides. Flags 0x11 gives 17
        // and flags 0 gives 0, and both go straight to emitting without calling D().
        if ((flags and 0x11) != 16 || !composer.D()) {
            val fillModifier = androidx.compose.ui.u_2.a_2.d
            val paddedModifier = androidx.compose.foundation.layout.I2_2.f(fillModifier, 14f)
            val centerVertically = d_2.a_2.k
            // 外层 Row：图标 + 文字列
            val rowPolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.a, centerVertically, composer, 48
            )
            val compId = composer.E()
            val scope = composer.t()
            val mergedRow = androidx.compose.ui.m_2.d(composer, paddedModifier)
            val setOriginalCallback = l_2.a_2.b
            // A null composer.J() is not allowed to continue: s_2.b() runs and a
            // NullPointerException is thrown before C() is reached. The column below repeats the
            // same guard.
            if (composer.J() == null) {
                s_2.b()
                throw NullPointerException()
            }
            composer.C()
            // q() chooses between s(setOriginalCallback) and u(). The same setOriginalCallback
            // value is reused for the inner column.
            if (composer.q()) {
                composer.s(setOriginalCallback)
            } else {
                composer.u()
            }
            i4.b(composer, l_2.a_2.f_4, rowPolicy)
            i4.b(composer, l_2.a_2.e_4, scope)
            val setComposableLambda = l_2.a_2.g
            // applyKeyHash runs only when q() is true or when h() no longer returns the compId
            // captured at the start of the row. When q() is false and compId is unchanged, the
            // call is skipped.
            if (composer.q() || composer.h() != compId) {
                ComposeHelpers.applyKeyHash(
                    compId,
                    composer,
                    compId,
                    setComposableLambda
                )
            }
            i4.b(composer, l_2.a_2.d_4, mergedRow)
            val rowItemScope = androidx.compose.foundation.layout.b3_2.a
            val iconTint = ca.a(composer).a
            val iconModifier = androidx.compose.foundation.layout.s3_2.n(fillModifier, 28f)
            // The icon uses the modifier built with 28f and the tint read from ca.a(composer).a.
            // It comes before the 14f spacer that separates it from the text column.
            r9.b(
                icon, null, iconModifier, iconTint, composer, 432, 0
            )
            androidx.compose.foundation.layout.v3_2.a(
                composer,
                androidx.compose.foundation.layout.s3_2.r(fillModifier, 14f)
            )
            // weightedModifier, built from 1.0f and true through rowItemScope, is the only
            // modifier the inner column gets.
            val weightedModifier = rowItemScope.a(fillModifier, 1.0f, true)
            // 内层 Column：标题 + 摘要
            val columnArrangement = androidx.compose.foundation.layout.k_2.c
            val columnPolicy = androidx.compose.foundation.layout.P_2.a(
                columnArrangement,
                d_2.a_2.m,
                composer,
                0
            )
            // The column repeats the row's sequence with its own colCompId, colScope and
            // mergedColumn. The policy comes from P_2.a with k_2.c and d_2.a_2.m.
            val colCompId = composer.E()
            val colScope = composer.t()
            val mergedColumn = androidx.compose.ui.m_2.d(composer, weightedModifier)
            if (composer.J() == null) {
                s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(setOriginalCallback)
            } else {
                composer.u()
            }
            i4.b(composer, l_2.a_2.f_4, columnPolicy)
            i4.b(composer, l_2.a_2.e_4, colScope)
            if (composer.q() || composer.h() != colCompId) {
                ComposeHelpers.applyKeyHash(
                    colCompId,
                    composer,
                    colCompId,
                    setComposableLambda
                )
            }
            i4.b(composer, l_2.a_2.d_4, mergedColumn)
            // The title passes i0_2.j and no style object. The subtitle call below passes
            // subtitleStyle and a value from ca.a(composer) instead.
            El.b(
                title,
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
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196608,
                0,
                131038
            )
            // The subtitle block is enclosed by L(627833891) and A(). Both calls run whether or
            // not a subtitle is shown.
            composer.L(627833891)
            // A null, empty or whitespace-only subtitle, such as "  ", skips both the 2f spacer
            // and the second text.
            if (subtitle != null && !subtitle.isBlank()) {
                androidx.compose.foundation.layout.v3_2.a(
                    composer,
                    androidx.compose.foundation.layout.s3_2.f(fillModifier, 2f)
                )
                val subtitleStyle = ca.b(composer).l
                El.b(
                    subtitle, null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 65530
                )
            }
            // A() closes the L group above, and the two I() calls pair with the column's C() and
            // then the row's C().
            composer.A()
            composer.I()
            composer.I()
        } else {
            // With the masked flags at 16 and D() true, nothing is drawn and only composer.e()
            // runs.
            composer.e()
        }
    }
}
