/*
 * Builds a body placed inside paddingValues: one column node holding a ScheduleCard and five
 * W1_2.a cards, with a 2f spacer before them and a 24f spacer after. The ScheduleCard is drawn
 * from the active table name, the current academic week, the appearance and the theme's dark flag.
 * Each card gets a content object made through u_2.c. Every content object receives onAddClick and
 * the appearance, and the schedule state reaches three of them. Only BackgroundThemeCard gets the
 * back handler, scope, context and the three state holders. The column is opened with composer.C()
 * and closed by the single composer.I() at the end.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.ScheduleUiState
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import com.dalralio.funclass.ui.theme.surfaceColors
import compose.NodeHelper

/**
 * editing, dialogVisible and showDeleteDialog are only passed through to BackgroundThemeCard; this
 * class never reads their values.
 */
internal class ScheduleScreenContent(
    private val state: ScheduleUiState,
    private val appearance: ScheduleAppearance,
    private val theme: FunClassVisualStyle,
    private val onAddClick: (ScheduleAppearance) -> Unit,
    private val backHandler: androidx.activity.compose.s_2,
    private val scope: kotlinx.coroutines.internal.g_2,
    private val editing: androidx.compose.runtime.C1_2<Boolean>,
    private val context: Context,
    private val dialogVisible: androidx.compose.runtime.C1_2<List<String>>,
    private val showDeleteDialog: androidx.compose.runtime.C1_2<Int?>,
    private val onBack: Function0<*>,
) : Function3<androidx.compose.foundation.layout.L2_2, androidx.compose.runtime.x_2, Int, Unit> {

    /**
     * paddingValues is the only parameter checked against changed, and it feeds the column
     * modifier.
     */
    override fun invoke(
        paddingValues: androidx.compose.foundation.layout.L2_2,
        composer: androidx.compose.runtime.x_2,
        changed: Int,
    ) {
        var dirty = changed
        // When the bits masked by 6 are clear, the padding is compared through K(): dirty gets 4
        // if K(paddingValues) is true, 2 otherwise.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.K(paddingValues)) 4 else 2)
        }
        // If changed = 16 and K is false, dirty is 18, and 18 and 19 = 18, so D() decides whether
        // e() replaces the body. If changed = 0, dirty becomes 2 or 4, which never equals 18, so
        // the body runs.
        if (dirty and 19 == 18 && composer.D()) {
            composer.e()
        } else {
            val modifierField = androidx.compose.ui.u_2.a_2.d
            // Each call wraps the one inside it: s3_2.c with paddingValues, then I2_2.h with 16f,
            // 0.0f and flag 2, then Y2_2.c with the value from Y2_2.b(composer).
            val columnModifier = androidx.compose.foundation.Y2_2.c(
                androidx.compose.foundation.layout.I2_2.h(
                    androidx.compose.foundation.layout.I2_2.e(androidx.compose.foundation.layout.s3_2.c, paddingValues),
                    16f,
                    0.0f,
                    2
                ),
                androidx.compose.foundation.Y2_2.b(composer)
            )
            val arrangementField = androidx.compose.foundation.layout.k_2.a
            val columnMeasurePolicy = androidx.compose.foundation.layout.P_2.a(
                androidx.compose.foundation.layout.k_2.g(12f), androidx.compose.ui.d_2.a_2.m, composer, 6
            )
            val columnHash = composer.E()
            val columnLocals = composer.t()
            val modifierCurrent = androidx.compose.ui.m_2.d(composer, columnModifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b
            // A null J() ends the pass with a NullPointerException after s_2.b(), before the
            // column node is touched.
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
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, columnMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, columnLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // The key hash is written only when q() is true or h() differs from columnHash.
            if (composer.q() || composer.h() != columnHash) {
                NodeHelper.setCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, modifierCurrent)
            // Leading spacer of 2f; the closing one uses the same s3_2.f call with 24f.
            androidx.compose.foundation.layout.v3_2.a(composer, androidx.compose.foundation.layout.s3_2.f(modifierField, 2f))
            val scheduleState = state
            val activeTable = scheduleState.activeTable
            val visualStyle = theme
            val isDark = visualStyle.isDarkTheme
            val activeTableName = activeTable.name
            val currentWeek = scheduleState.currentAcademicWeek
            val scheduleAppearance = appearance
            // ScheduleCard is passed four plain values and no callback.
            ScheduleCard(activeTableName, currentWeek, scheduleAppearance, isDark, composer, 0)
            // surfaceColors is called afresh right before each card rather than shared between
            // them.
            val themeCardColors = surfaceColors(composer)
            // All five cards share this FillElement and the same 196614 and 26 flags; only their
            // colors and content differ.
            val fillElement: FillElement = androidx.compose.foundation.layout.s3_2.a
            val onAddClick = onAddClick
            // Each content object goes through u_2.c with its own int key, and the five keys are
            // distinct.
            androidx.compose.material3.W1_2.a(
                fillElement, null, themeCardColors, null, null,
                androidx.compose.runtime.internal.u_2.c(1984314832, ThemeColorCard(onAddClick, scheduleAppearance, visualStyle), composer),
                composer, 196614, 26
            )
            val backgroundCardColors = surfaceColors(composer)
            // Besides appearance, onAddClick and state, this card alone receives backHandler,
            // scope, editing, context, dialogVisible and showDeleteDialog.
            androidx.compose.material3.W1_2.a(
                fillElement, null, backgroundCardColors, null, null,
                androidx.compose.runtime.internal.u_2.c(
                    1902863289,
                    BackgroundThemeCard(
                        scheduleAppearance, onAddClick, scheduleState, backHandler, scope,
                        editing, context, dialogVisible, showDeleteDialog
                    ),
                    composer
                ),
                composer, 196614, 26
            )
            androidx.compose.material3.W1_2.a(
                fillElement, null, surfaceColors(composer), null, null,
                androidx.compose.runtime.internal.u_2.c(-2142002728, ScheduleCardStyleContent(onAddClick, scheduleAppearance, scheduleState), composer),
                composer, 196614, 26
            )
            androidx.compose.material3.W1_2.a(
                fillElement, null, surfaceColors(composer), null, null,
                androidx.compose.runtime.internal.u_2.c(-1891901449, scoped<androidx.compose.foundation.layout.ColumnScope> { CardLimitsContent(onAddClick, scheduleAppearance, scheduleState).invoke(it) }, composer),
                composer, 196614, 26
            )
            val appearanceCardColors = surfaceColors(composer)
            val onBack = onBack
            androidx.compose.material3.W1_2.a(
                fillElement, null, appearanceCardColors, null, null,
                androidx.compose.runtime.internal.u_2.c(-1641800170, scoped<androidx.compose.foundation.layout.ColumnScope> { AppearanceCardContent(scheduleAppearance, onAddClick, onBack as () -> Unit) }, composer),
                composer, 196614, 26
            )
            androidx.compose.foundation.layout.v3_2.a(composer, androidx.compose.foundation.layout.s3_2.f(modifierField, 24f))
            // Closes the column opened by composer.C(), after every card and spacer above has been
            // emitted.
            composer.I()
        }
    }
}
