/*
 * Renders the body of a background settings card as a function object over (T_2, x_2, Int). The
 * body is a padded column holding a title, a row of wallpaper buttons and, only while
 * appearance.backgroundUri is non-blank, the extraction, palette, transparency and
 * background-scope controls. Setting changes go through small action objects that capture onUpdate
 * and the current appearance snapshot. Each action is stored with composer.B and reused from
 * composer.h() until one of its captured inputs is reported changed, or until the value read back
 * equals x_2.a_2.a. Each layout node is opened with the same fixed sequence of composer calls and
 * closed with composer.I(). The button row closes before the extraction header opens, and the
 * column closes last.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.T_2
import androidx.compose.material3.El
import androidx.compose.ui.text.font.k
import androidx.compose.material3.V6
import androidx.compose.material3.ca
import androidx.compose.material3.zi
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.x_2
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.MainUiState
import outline.ComposeOutlines

/**
 * Holds everything the body reads. The appearance snapshot and onUpdate are shared by the setting
 * actions, and pickLauncher is used only by the pick button. The scope, context and three states
 * are passed together into ExtractPaletteAction. colorState also goes to ExtractButtonContent, and
 * paletteState supplies the chips.
 */
internal class BackgroundThemeCard(
    val appearance: ScheduleAppearance,
    val onUpdate: (ScheduleAppearance) -> Unit,
    val uiState: MainUiState,
    val pickLauncher: androidx.activity.compose.s_2,
    val scope: kotlinx.coroutines.internal.g_2,
    val colorState: C1_2<Boolean>,
    val context: Context,
    val paletteState: C1_2<List<String>>,
    val extractedState: C1_2<Int?>
) : (T_2, x_2, Int) -> Unit {

    override fun invoke(cardScope: T_2, composer: x_2, changed: Int) {
        // changed is masked with 0x11, and only an exact result of 16 lets composer.D() route to
        // composer.e(). For example, changed = 16 gives 16 and may skip, while 17 gives 17 and
        // always builds the card.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.e()
        } else {
            val modifier = androidx.compose.ui.u_2.a_2.d
            // The column is padded by 14. The unpadded modifier is reused for the button row, and
            // spacing 10 is reused later as one of the chip gaps.
            val paddedModifier = androidx.compose.foundation.layout.I2_2.f(modifier, 14f)
            val spacing = 10f
            val columnPolicy = androidx.compose.foundation.layout.P_2.a(
                androidx.compose.foundation.layout.k_2.g(spacing),
                androidx.compose.ui.d_2.a_2.m, composer, 6
            )
            // The column reads E() and t() before the node is opened, then applies measure policy,
            // locals, key hash and modifier in that order through i4.b. The row and the header
            // repeat this sequence with their own values.
            val columnKeyHash = composer.E()
            val columnLocals = composer.t()
            val columnModifier = androidx.compose.ui.m_2.d(composer, paddedModifier)
            // nodeFactory and the four setter constants fetched below are shared by the column,
            // row and header nodes.
            val nodeFactory = androidx.compose.ui.node.l_2.a_2.b
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            // The result of composer.q() chooses between composer.s(nodeFactory) and composer.u().
            // The same result also forces the key hash update below.
            if (composer.q()) {
                composer.s(nodeFactory)
            } else {
                composer.u()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.f_4
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.a_2.e_4
            androidx.compose.runtime.i4.b(composer, setLocalMap, columnLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // The key hash setter runs when composer.q() is true or when composer.h() differs from
            // the hash read before the node opened. An unchanged hash therefore skips
            // updateCompositeKeyHash.
            if (composer.q() || composer.h() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_4
            androidx.compose.runtime.i4.b(composer, setModifier, columnModifier)
            val titleStyle = ca.b(composer).h
            El.b(
                "\u80cc\u666f\u56fe\u3001\u667a\u80fd\u53d6\u8272\u4e0e\u900f\u660e\u5ea6", null, 0L, 0L, null,
                androidx.compose.ui.text.font.i0_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                196614, 0, 65502
            )
            // The button row spaces its children by 8 and uses the unpadded modifier.
            val rowSpacing = 8f
            val rowPolicy = androidx.compose.foundation.layout.X2_2.a(
                androidx.compose.foundation.layout.k_2.g(rowSpacing),
                androidx.compose.ui.d_2.a_2.j, composer, 6
            )
            val rowKeyHash = composer.E()
            val rowLocals = composer.t()
            val rowModifier = androidx.compose.ui.m_2.d(composer, modifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeFactory)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, rowPolicy)
            androidx.compose.runtime.i4.b(composer, setLocalMap, rowLocals)
            if (composer.q() || composer.h() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, rowModifier)
            // The pick action captures only pickLauncher, with a fixed argument of 1. It is
            // rebuilt only when composer.o(launcher) reports a change or the slot read returns
            // x_2.a_2.a.
            composer.L(-189893812)
            val launcher = pickLauncher
            val launcherChanged = composer.o(launcher)
            var pickAction = composer.h()
            // x_2.a_2.a is the marker each slot read is compared against. Matching it forces a
            // fresh action even when no input changed.
            val empty = x_2.a_2.a
            if (launcherChanged || pickAction == empty) {
                pickAction = LauncherClickAction(launcher, 1)
                composer.B(pickAction)
            }
            val onPick = pickAction as () -> Unit
            composer.A()
            // current is the snapshot every later setting action captures. A new appearance
            // instance makes composer.o(current) true, so those actions are rebuilt against it.
            val current = appearance
            androidx.compose.material3.F1_2.a(
                onPick, null, false, null, null, null, null, null, null,
                androidx.compose.runtime.internal.u_2.c(1749679535, PickWallpaperButtonContent(current), composer),
                composer, 805306368, 510
            )
            composer.L(-189887332)
            val backgroundUri = current.backgroundUri
            val update = onUpdate
            // The second button, built with AppearanceClickAction code 6, appears only for a
            // non-blank backgroundUri. Null, "" and whitespace-only values such as " " all hide
            // it, while the surrounding keyed group is still opened and closed.
            if (!backgroundUri.isNullOrBlank()) {
                composer.L(-189884491)
                // Kotlin's infix or does not short-circuit, so composer.K(update) and
                // composer.o(current) both run on every pass. Either one reporting a change
                // rebuilds the action.
                val backgroundInvalid = composer.K(update) or composer.o(current)
                var backgroundAction = composer.h()
                if (backgroundInvalid || backgroundAction == empty) {
                    backgroundAction = AppearanceClickAction(6, update, current)
                    composer.B(backgroundAction)
                }
                val onBackgroundAction = backgroundAction as () -> Unit
                composer.A()
                androidx.compose.material3.F1_2.c(
                    onBackgroundAction, null, false, null, null, null, null,
                    wallpaperButtonContent, composer, 805306368, 510
                )
            }
            composer.A()
            // Closes the button row; everything after this sits directly in the column.
            composer.I()
            val state = uiState
            val uri = current.backgroundUri
            // The same non-blank test on backgroundUri splits the rest into three outcomes: the
            // full controls, a helper hint when showHelperDescriptions is true, or an empty keyed
            // group. Each outcome uses its own composer.L key and closes it with composer.A().
            if (!uri.isNullOrBlank()) {
                composer.L(401820478)
                composer.L(1259884081)
                // This action and the dim, chrome and applyBackgroundGlobally actions share update
                // and current and differ only in the code passed to AppearanceValueAction. Codes 1
                // and 4 are used as (Boolean) -> Unit for the two switches, and codes 2 and 3 as
                // (Float) -> Unit for the two alpha values.
                val autoExtractInvalid = composer.K(update) or composer.o(current)
                var autoExtractAction = composer.h()
                if (autoExtractInvalid || autoExtractAction == empty) {
                    autoExtractAction = AppearanceValueAction(update, current, 1)
                    composer.B(autoExtractAction)
                }
                val onAutoExtractChange = autoExtractAction as (Boolean) -> Unit
                composer.A()
                SettingsComponents.SwitchRow(
                    "\u9009\u56fe\u65f6\u81ea\u52a8\u4ece\u80cc\u666f\u63d0\u53d6\u914d\u8272",
                    current.autoExtractThemeFromBg, onAutoExtractChange, composer, 6
                )
                // The header row fills the width and gets its own policy and node inside the
                // column. It is closed by the composer.I() that follows the extract button.
                val fillWidth: FillElement = androidx.compose.foundation.layout.s3_2.a
                val headerPolicy = androidx.compose.foundation.layout.X2_2.a(
                    androidx.compose.foundation.layout.k_2.g,
                    androidx.compose.ui.d_2.a_2.k, composer, 54
                )
                val headerKeyHash = composer.E()
                val headerLocals = composer.t()
                val headerModifier = androidx.compose.ui.m_2.d(composer, fillWidth)
                if (composer.J() == null) {
                    androidx.compose.runtime.s_2.b()
                }
                composer.C()
                if (composer.q()) {
                    composer.s(nodeFactory)
                } else {
                    composer.u()
                }
                androidx.compose.runtime.i4.b(composer, setMeasurePolicy, headerPolicy)
                androidx.compose.runtime.i4.b(composer, setLocalMap, headerLocals)
                if (composer.q() || composer.h() != headerKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.i4.b(composer, setModifier, headerModifier)
                El.b(
                    "\u80cc\u666f\u63d0\u53d6\u63a8\u8350\u914d\u8272", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ca.b(composer).m, composer, 6, 0, 65534
                )
                // The extract action captures seven values, and its checks are chained with
                // non-short-circuit or. Every o/K check therefore runs in the same order each
                // pass, and any one of current, scope, colorState, context, paletteState, update
                // or extractedState reported as changed rebuilds it.
                composer.L(-189855182)
                val appearanceChanged = composer.o(current)
                val coroutineScope = scope
                val scopeChanged = appearanceChanged or composer.o(coroutineScope)
                val color = colorState
                val colorChanged = scopeChanged or composer.K(color)
                val ctx = context
                val contextChanged = colorChanged or composer.o(ctx)
                val palette = paletteState
                val paletteChanged = contextChanged or composer.K(palette) or composer.K(update)
                val extracted = extractedState
                val extractInvalid = paletteChanged or composer.K(extracted)
                var extractAction = composer.h()
                if (extractInvalid || extractAction == empty) {
                    extractAction = ExtractPaletteAction(current, coroutineScope, ctx, update, color, palette, extracted)
                    composer.B(extractAction)
                }
                val onExtract = extractAction as () -> Unit
                composer.A()
                // colorState goes into the button content as well as the action, so both read the
                // same flag.
                androidx.compose.material3.F1_2.d(
                    onExtract, null, false, null, null, null,
                    androidx.compose.runtime.internal.u_2.c(1259456263, ExtractButtonContent(color), composer),
                    composer, 805306368, 510
                )
                composer.I()
                // The chip list is recomputed only when palette.value or customThemeColorHex
                // changes according to composer.K, or when the slot read is x_2.a_2.a. Otherwise
                // the stored list is reused.
                val paletteValue = palette.value
                composer.L(1259950525)
                val paletteValueChanged = composer.K(paletteValue)
                val selectedColor = current.customThemeColorHex
                val colorsInvalid = paletteValueChanged or composer.K(selectedColor)
                var colors = composer.h()
                if (colorsInvalid || colors == empty) {
                    val list = kotlin.collections.a0_2.i0(palette.value) as MutableList<String>
                    // The selected color is put first when the palette does not already contain it.
                    if (!selectedColor.isNullOrBlank() && list.none { it.equals(selectedColor, ignoreCase = true) }) {
                        // For a palette of ["#AABBCC", "#445566"], a selection of "#aabbcc" adds
                        // nothing because the match ignores case. A selection of "#123456" yields
                        // ["#123456", "#AABBCC", "#445566"], and a null or blank selection leaves
                        // the palette as it is.
                        list.add(0, selectedColor)
                    }
                    colors = kotlin.collections.a0_2.t(list)
                    composer.B(colors)
                }
                val chipColors = colors as List<String>
                composer.A()
                composer.L(1259967657)
                // With an empty palette and no selected colour the list is empty and no chip
                // layout is emitted, though its keyed group is still opened and closed.
                if (!chipColors.isEmpty()) {
                    // The two gaps reuse spacing (10) and rowSpacing (8). The chip content
                    // receives chipColors, current and update, so a chip can report a new colour
                    // through onUpdate.
                    androidx.compose.foundation.layout.m1_2.a(
                        null, androidx.compose.foundation.layout.k_2.g(spacing),
                        androidx.compose.foundation.layout.k_2.g(rowSpacing), 0, 0, null,
                        androidx.compose.runtime.internal.u_2.c(-1921632312, PaletteChipsContent(chipColors, current, update), composer),
                        composer, 1573296, 57
                    )
                }
                composer.A()
                V6.a(null, 0.0F, 0L, composer, 0, 7)
                // Labels show each alpha as a whole percent: the fraction is multiplied by 100 and
                // truncated by toInt. For example, 0.5 shows 50, and any value below 0.01 shows 0.
                val percent = 100f
                El.b(
                    ComposeOutlines.concatNumber(
                        (current.backgroundDimAlpha * percent).toInt(),
                        "\u80cc\u666f\u56fe\u878d\u5408\u906e\u7f69\u6d53\u5ea6\uff1a", "%"
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070
                )
                composer.L(1260054905)
                val dimInvalid = composer.K(update) or composer.o(current)
                var dimAction = composer.h()
                if (dimInvalid || dimAction == empty) {
                    dimAction = AppearanceValueAction(update, current, 2)
                    composer.B(dimAction)
                }
                val onDimChange = dimAction as (Float) -> Unit
                composer.A()
                // The dim value is passed to zi.c with the range 0 to 0.75, so its label tops out
                // at 75. The chrome value below uses 0 to 1 and can reach 100.
                val dimRange = 0.0F..0.75F
                zi.c(current.backgroundDimAlpha, onDimChange, null, false, dimRange, null, null, composer, 0)
                El.b(
                    ComposeOutlines.concatNumber(
                        (current.chromeSurfaceAlpha * percent).toInt(),
                        "\u9876\u680f / \u5e95\u680f\u4e0e\u65f6\u95f4\u8f74\u4e0d\u900f\u660e\u5ea6\uff1a", "%"
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070
                )
                composer.L(1260066553)
                val chromeInvalid = composer.K(update) or composer.o(current)
                var chromeAction = composer.h()
                if (chromeInvalid || chromeAction == empty) {
                    chromeAction = AppearanceValueAction(update, current, 3)
                    composer.B(chromeAction)
                }
                val onChromeChange = chromeAction as (Float) -> Unit
                composer.A()
                val chromeRange = 0.0F..1.0F
                zi.c(current.chromeSurfaceAlpha, onChromeChange, null, false, chromeRange, null, null, composer, 0)
                composer.L(1260071956)
                // The blending hint under the chrome controls appears only when
                // showHelperDescriptions is true. Its keyed group is opened and closed either way.
                if (state.showHelperDescriptions) {
                    val hintStyle = ca.b(composer).l
                    El.b(
                        "\u8c03\u4f4e\u4e0d\u900f\u660e\u5ea6\u53ef\u8ba9\u9876\u680f\u3001\u661f\u671f\u680f\u3001\u5de6\u4fa7\u65f6\u95f4\u680f\u4e0e\u5e95\u90e8\u5bfc\u822a\u680f\u5448\u73b0\u901a\u900f\u878d\u5408\u8d28\u611f\uff0c\u4e0d\u518d\u751f\u786c\u906e\u6321\u80cc\u666f\u56fe\u3002",
                        null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                        composer, 6, 0, 65530
                    )
                }
                composer.A()
                composer.L(1260086194)
                val otherPagesInvalid = composer.K(update) or composer.o(current)
                var otherPagesAction = composer.h()
                if (otherPagesInvalid || otherPagesAction == empty) {
                    otherPagesAction = AppearanceValueAction(update, current, 4)
                    composer.B(otherPagesAction)
                }
                val onOtherPagesChange = otherPagesAction as (Boolean) -> Unit
                composer.A()
                SettingsComponents.SwitchRow(
                    "\u5176\u4f59\u9875\u9762\u4e5f\u67d4\u548c\u663e\u793a\u80cc\u666f\u56fe",
                    current.applyBackgroundGlobally, onOtherPagesChange, composer, 6
                )
                composer.A()
            } else if (state.showHelperDescriptions) {
                composer.L(408146927)
                val hintStyle = ca.b(composer).l
                El.b(
                    "\u9009\u62e9\u58c1\u7eb8\u540e\uff0c\u53ef\u81ea\u52a8\u4ece\u56fe\u7247\u63d0\u53d6\u4e3b\u9898\u914d\u8272\uff0c\u5e76\u72ec\u7acb\u8c03\u8282\u9876\u5e95\u680f\u900f\u660e\u5ea6\u4e0e\u878d\u5408\u906e\u7f69\u6d53\u5ea6\u3002",
                    null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 6, 0, 65530
                )
                composer.A()
            } else {
                // The remaining case still opens and closes a keyed group with its own key,
                // keeping all three outcomes paired the same way.
                composer.L(408441954)
                composer.A()
            }
            // Closes the column opened at the start of the body.
            composer.I()
        }
    }
}
