/*
 * Emits one lazy-list entry for the web import option by handing an icon, a fixed title, an
 * optional subtitle and a click action to ImportScreen.IconTextButton. The icon is built from
 * fixed path data only while the shared field Th.a is null and is then stored there, so later
 * calls reuse it. The subtitle depends on the current MainUiState each time. The click action
 * StateResetAction(13, onImport) is built only when h() returns the x_2.a_2.a sentinel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.vector.*

import K.Th
import androidx.compose.foundation.lazy.y_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.graphics.q1_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.g_2
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.StateResetAction

internal class LazyWebImportItem(
  private val toolsState: MainUiState,
  private val onImport: C1_2<Any>,
) : (y_2, x_2, Int) -> Unit {
  override fun invoke(lazyItem: y_2, composer: x_2, flags: Int) {
    // This entry uses mask 0x11 with test value 16, so D() can skip the body only when bit 4 is
    // set and bit 0 is clear. For example, flags 16 qualifies, while flags 17 gives 17 and always
    // runs the body.
    if ((flags and 0x11) == 16 && composer.D()) {
      composer.e()
    } else {
      // Th.a is read through its class, so every instance sees the same value; only the first
      // invoke that finds it null runs the path commands below.
      var icon = Th.a
      if (icon == null) {
        val builder = e_2.a_2("Filled.Language", false)
        val fill = q1_2(W_2.b)
        val pathBuilder = g_2().apply {
          h(11.99f, 2.0f)
          b(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
          j(4.47f, 10.0f, 9.99f, 10.0f)
          b(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
          i(17.52f, 2.0f, 11.99f, 2.0f)
          a()
          h(18.92f, 8.0f)
          e(-2.95f)
          c(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
          c(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
          a()
          h(12.0f, 4.04f)
          c(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
          e(-3.82f)
          c(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
          a()
          h(4.26f, 14.0f)
          b(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
          j(0.1f, -1.36f, 0.26f, -2.0f)
          e(3.38f)
          c(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
          c(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f)
          f(4.26f, 14.0f)
          a()
          h(5.08f, 16.0f)
          e(2.95f)
          c(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
          c(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
          a()
          h(8.03f, 8.0f)
          f(5.08f, 8.0f)
          c(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
          b(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
          a()
          h(12.0f, 19.96f)
          c(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
          e(3.82f)
          c(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
          a()
          h(14.34f, 14.0f)
          f(9.66f, 14.0f)
          c(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
          c(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f)
          e(4.68f)
          c(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
          c(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f)
          a()
          h(14.59f, 19.56f)
          c(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
          e(2.95f)
          c(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
          a()
          h(16.36f, 14.0f)
          c(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
          c(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f)
          e(3.38f)
          c(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
          j(-0.1f, 1.36f, -0.26f, 2.0f)
          e(-3.38f)
          a()
        }
        // The builder gets the path collected in pathBuilder.a together with the fill, and
        // builder.b() runs only afterwards. Its result goes into Th.a, so this block is not
        // entered again.
        e_2.a_2.a(builder, pathBuilder.a, fill)
        icon = builder.b()
        Th.a = icon
      }

      // The subtitle is read from toolsState on every invoke, unlike the icon; when
      // showHelperDescriptions is false, IconTextButton receives null instead of the description.
      val subtitle = if (toolsState.showHelperDescriptions) "登录学校教务网页，一键提取课表" else null

      composer.L(1233245297)
      var onClick = composer.h()
      if (onClick === x_2.a_2.a) {
        onClick = StateResetAction(13, onImport)
        composer.B(onClick)
      }
      composer.A()
      ImportScreen.IconTextButton(
        icon,
        "教务网页导入",
        subtitle,
        onClick as Function0<Unit>,
        composer,
        3120
      )
    }
  }
}
