/*
 * Renders one lazy-list entry for importing an offline code by handing a share icon, a fixed
 * label, optional helper text and a click handler to ImportScreen.IconTextButton. The icon path is
 * built only while ju.a is null and is then kept in ju.a, so later calls from any instance read it
 * back. The helper text follows viewModel.showHelperDescriptions, and the click handler wraps
 * onImport and is stored once through the composer.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.vector.*

import K.ju
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.graphics.q1_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.g_2
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.StateResetAction

internal class ImportOfflineCodeItem(
    private val viewModel: MainUiState,
    private val onImport: androidx.compose.runtime.C1_2<*>,
) : (androidx.compose.foundation.lazy.y_2, x_2, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.y_2, composer: x_2, changed: Int) {
        // Mask 17 keeps bits 0 and 4: changed = 16 gives 16, so the skip path runs if composer.D()
        // is true, while changed = 17 gives 17 and continues.
        if ((changed and 17) == 16 && composer.D()) {
            composer.e()
            return
        }

        // Build the share icon once and cache it
        val shareIcon =
            ju.a ?: e_2.a_2("Filled.Share", false).let { iconBuilder ->
                val fill = q1_2(W_2.b)
                val vector = g_2()
                vector.h(18.0f, 16.08f)
                vector.c(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                vector.f(8.91f, 12.7f)
                vector.c(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                vector.j(-0.04f, -0.47f, -0.09f, -0.7f)
                vector.g(7.05f, -4.11f)
                vector.c(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                vector.c(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                vector.j(-1.34f, -3.0f, -3.0f, -3.0f)
                vector.j(-3.0f, 1.34f, -3.0f, 3.0f)
                vector.c(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                vector.f(8.04f, 9.81f)
                vector.b(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                vector.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                vector.j(1.34f, 3.0f, 3.0f, 3.0f)
                vector.c(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                vector.g(7.12f, 4.16f)
                vector.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                vector.c(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                vector.c(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                vector.j(-1.31f, -2.92f, -2.92f, -2.92f)
                vector.a()

                e_2.a_2.a(iconBuilder, vector.a, fill)
                // The path from the steps above and the fill made from W_2.b go to the builder
                // together, and the built icon is written to ju.a before it becomes shareIcon.
                iconBuilder.b().also { ju.a = it }
            }

        // With helper descriptions off, null is passed as the third argument instead of the paste
        // hint for FUNCLASS1: codes.
        val helperText =
            if (viewModel.showHelperDescriptions) {
                "粘贴分享的离线口令 (FUNCLASS1:...) 导入"
            } else {
                null
            }

        composer.L(1233255898)

        var callback = composer.h()
        // Only the identity check against x_2.a_2.a decides rebuilding, so StateResetAction(14,
        // onImport) is created on the first pass and the stored instance is reused afterwards.
        if (callback === x_2.a_2.a) {
            callback = StateResetAction(14, onImport)
            composer.B(callback)
        }

        composer.A()

        ImportScreen.IconTextButton(
            shareIcon,
            "离线口令导入",
            helperText,
            callback as () -> Unit,
            composer,
            3120,
        )
    }
}
