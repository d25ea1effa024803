@file:Suppress("unused", "ClassName")

package androidx.core.view

import android.view.View
import android.view.Window

// Joins: obfuscated names of androidx.core.view used by the compiled-form files.

/** WindowInsetsControllerCompat; `a`/`b` set light navigation/status bar appearance. */
class N0_2(window: Window, view: View) {
    private val controller = WindowInsetsControllerCompat(window, view)
    fun a(light: Boolean) { controller.isAppearanceLightNavigationBars = light }
    fun b(light: Boolean) { controller.isAppearanceLightStatusBars = light }
}
