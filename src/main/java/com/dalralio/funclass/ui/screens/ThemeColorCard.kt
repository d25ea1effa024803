/*
 * Lays out the theme choices in one layout node whose children are spaced by k_2.g(10f): heading
 * texts, two palette rows, a mode row and a switch row. Every row receives the same onThemeChange
 * and appearance, and the two palette rows also get themeSettings, so every choice reports through
 * one callback. The only callback built directly here is the dynamic colour updater. It sits in
 * its own L/A block and is rebuilt when the checks on onThemeChange or appearance report true, or
 * when h() yields the sentinel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.material3.El
import androidx.compose.ui.text.font.k
import androidx.compose.material3.V6
import androidx.compose.material3.ca
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import compose.NodeHelper

/**
 * appearance is forwarded to every row and is also the source of useDynamicColor; themeSettings
 * reaches only MacaronPaletteRow and ClassicPaletteRow.
 */
internal class ThemeColorCard(
    private val onThemeChange: Function1<ScheduleAppearance, Unit>,
    private val appearance: ScheduleAppearance,
    private val themeSettings: FunClassVisualStyle,
) : Function3<androidx.compose.foundation.layout.T_2, androidx.compose.runtime.x_2, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.T_2, composer: androidx.compose.runtime.x_2, flags: Int) {
        // The early exit needs flags and 17 to equal 16: flags 16 qualifies, but 0, 1 and 17 do
        // not. D() must also return true before e() runs instead of the body.
        if ((flags and 17) == 16 && composer.D()) {
            composer.e()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.I2_2.f(androidx.compose.ui.u_2.a_2.d, 14f)
            val arrangement = androidx.compose.foundation.layout.k_2.a
            val large = 10f
            val rowColumn = androidx.compose.foundation.layout.P_2.a(
                androidx.compose.foundation.layout.k_2.g(large),
                androidx.compose.ui.d_2.a_2.m, composer, 6
            )
            val endRestartGroup = composer.E()
            val activeLocal = composer.t()
            val animatedRowColumn = androidx.compose.ui.m_2.d(composer, paddedModifier)
            val function0 = androidx.compose.ui.node.l_2.a_2.b

            // Emit the column layout node
            if (composer.J() == null) {
                // A null from J() stops here with s_2.b() and a NullPointerException, before C()
                // is reached.
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(function0)
            } else {
                composer.u()
            }

            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, rowColumn)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, activeLocal)

            val someFunction2 = androidx.compose.ui.node.l_2.a_2.g
            // setCompositeKeyHash runs on the q() path or when the value from h() differs from
            // endRestartGroup, which is passed as both the first and the third argument.
            if (composer.q() || composer.h() != endRestartGroup) {
                NodeHelper.setCompositeKeyHash(endRestartGroup, composer, endRestartGroup, someFunction2)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, animatedRowColumn)

            val headlineSmall = ca.b(composer).h
            // The heading takes its style from ca.b(composer).h and passes i0_2.k in its sixth
            // argument. The two smaller texts below share style .m and differ only in colour:
            // ca.a(composer).a for the first and .s for the second.
            El.b("清新配色与主题", null, 0L, 0L, null, androidx.compose.ui.text.font.i0_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall, composer, 196614, 0, 65502)

            val bodyMedium = ca.b(composer).m
            El.b("清新马卡龙", null, ca.a(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 6, 0, 65530)

            val largeSpacing = androidx.compose.foundation.layout.k_2.g(large)
            val medium = 8f
            val mediumSpacing = androidx.compose.foundation.layout.k_2.g(medium)
            // Both palette rows pass k_2.g(10f) and then k_2.g(8f), and they receive identical
            // arguments. Each row is wrapped with its own key, -411354795 here and -1449526978 for
            // the classic row.
            androidx.compose.foundation.layout.m1_2.a(
                null, largeSpacing, mediumSpacing, 0, 0, null,
                androidx.compose.runtime.internal.u_2.c(-411354795, MacaronPaletteRow(onThemeChange, appearance, themeSettings), composer),
                composer, 1573296, 57
            )

            val bodyMedium2 = ca.b(composer).m
            El.b("经典色系", null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium2, composer, 6, 0, 65530)

            androidx.compose.foundation.layout.m1_2.a(
                null, androidx.compose.foundation.layout.k_2.g(large),
                androidx.compose.foundation.layout.k_2.g(medium), 0, 0, null,
                androidx.compose.runtime.internal.u_2.c(-1449526978, ClassicPaletteRow(onThemeChange, appearance, themeSettings), composer),
                composer, 1573296, 57
            )

            V6.a(null, 0.0f, 0L, composer, 0, 7)

            El.b("深浅模式", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ca.b(composer).m, composer, 6, 0, 65534)

            // The mode row passes only k_2.g(8f) and leaves the next spacing argument null;
            // ThemeModeOptions is not given themeSettings.
            androidx.compose.foundation.layout.m1_2.a(
                null, androidx.compose.foundation.layout.k_2.g(medium), null, 0, 0, null,
                androidx.compose.runtime.internal.u_2.c(47919133, ThemeModeOptions(appearance, onThemeChange), composer),
                composer, 1572912, 61
            )

            val useDynamicColor = appearance.useDynamicColor
            composer.L(1259843938)

            // Remembered callback for the dynamic color switch
            val changed = composer.K(onThemeChange) or composer.o(appearance)
            var onDynamicColorChange = composer.h()
            if (changed || onDynamicColorChange == androidx.compose.runtime.x_2.a_2.a) {
                // ScheduleAppearanceUpdater holds the current appearance, which is why appearance
                // is part of the check above. A new appearance therefore leads to a new updater
                // built from it.
                onDynamicColorChange = ScheduleAppearanceUpdater(onThemeChange, appearance, 0)
                composer.B(onDynamicColorChange)
            }
            composer.A()
            // The switch is given appearance.useDynamicColor as its state and the updater, cast to
            // (Boolean) -> Unit, as its callback.
            SwitchRow("Android 12+ 动态取色（叠加柔和淡底）", useDynamicColor, onDynamicColorChange as (Boolean) -> Unit, composer, 6)

            // I() is the last call, after the switch row, and pairs with the C() issued before the
            // setters.
            composer.I()
        }
    }
}
