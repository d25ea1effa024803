/*
 * Renders one lazy-list item as a button with a file-open vector icon, a fixed label and an
 * optional hint listing the importable extensions (.funclass, .wakeup_schedule, .ics, .csv,
 * .html). The icon path is built on first use and kept in the static field K.ac.a, so later
 * invocations reuse the same icon object. The hint depends on viewModel.showHelperDescriptions.
 * The click action comes from the stored launcher, is held by the composer, and is rebuilt only
 * when the launcher changes.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.vector.*

import com.dalralio.funclass.ui.MainUiState

/**
 * Serves as a lazy-item content function; the item scope argument is received but not read.
 */
internal class ImportFileItemContent(
    private val viewModel: MainUiState,
    private val launcher: androidx.activity.compose.s_2,
) : (androidx.compose.foundation.lazy.y_2, androidx.compose.runtime.x_2, Int) -> Unit {
    override fun invoke(
        item: androidx.compose.foundation.lazy.y_2,
        composer: androidx.compose.runtime.x_2,
        changed: Int,
    ) {
        // Rendering is skipped only when changed masked with 17 equals exactly 16 and composer.D()
        // returns true; for example, changed = 16 with D() true goes to composer.e(), while
        // changed = 17 always renders.
        if ((changed and 17) != 16 || !composer.D()) {
            // Lazily builds and caches the "Filled.FileOpen" icon
            var icon = K.ac.a
            if (icon == null) {
                val builder = androidx.compose.ui.graphics.vector.e_2.a_2(
                    "Filled.FileOpen",
                    false
                )
                val fill = androidx.compose.ui.graphics.q1_2(androidx.compose.ui.graphics.W_2.b)
                val path = androidx.compose.ui.graphics.vector.g_2()
                path.h(14.0f, 2.0f)
                path.d(6.0f)
                path.b(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f)
                path.l(16.0f)
                path.c(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                path.d(15.0f)
                path.l(-8.0f)
                path.e(5.0f)
                path.k(8.0f)
                path.f(14.0f, 2.0f)
                path.a()
                path.h(13.0f, 9.0f)
                path.k(3.5f)
                path.f(18.5f, 9.0f)
                path.d(13.0f)
                path.a()
                path.h(17.0f, 21.66f)
                path.k(16.0f)
                path.e(5.66f)
                path.l(2.0f)
                path.e(-2.24f)
                path.g(2.95f, 2.95f)
                path.g(-1.41f, 1.41f)
                path.f(19.0f, 19.41f)
                path.g(0.0f, 2.24f)
                path.d(17.0f)
                path.a()
                androidx.compose.ui.graphics.vector.e_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                K.ac.a = icon
            }
            // With showHelperDescriptions off, the secondary text passed to IconTextButton is
            // null.
            val hint = if (viewModel.showHelperDescriptions) {
                "自动识别 .funclass / .wakeup_schedule / .ics / .csv / .html"
            } else {
                null
            }
            composer.L(1233267745)
            val launcher = this.launcher
            val launcherChanged = composer.o(launcher)
            var obj = composer.h()
            // A new PermissionOrPickerLauncher (with 0) is created only when composer.o reports
            // the launcher as changed or the stored value equals x_2.a_2.a. Otherwise the stored
            // instance is reused, so onClick keeps the same object identity across runs.
            if (launcherChanged || obj == androidx.compose.runtime.x_2.a_2.a) {
                obj = PermissionOrPickerLauncher(launcher, 0)
                composer.B(obj)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = obj as () -> Unit
            composer.A()
            IconTextButton(
                icon = icon,
                text = "本地文件导入",
                secondaryText = hint,
                onClick = onClick,
                composer = composer,
                changed = 48
            )
        } else {
            composer.e()
        }
    }
}
