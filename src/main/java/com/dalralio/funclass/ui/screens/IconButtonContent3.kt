/*
 * Emits one F1_2.a call with ScreenComposableSingletons.qrHintText as content and
 * ScreenStateAction(18, clickState) as its click action. That action is built and passed to B only
 * when h() returns the x_2.a_2.a sentinel, with no input check, unlike ActionButtonsContent.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.F1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.x_2

internal class IconButtonContent3(
  private val clickState: C1_2<Any>,
) : (x_2, Int) -> Unit {
  override fun invoke(composer: x_2, flags: Int) {
    if ((flags and 3) == 2 && composer.D()) {
      composer.e()
    } else {
      composer.L(805424557)
      var onClick = composer.h()
      if (onClick === x_2.a_2.a) {
        onClick = ScreenStateAction(18, clickState)
        composer.B(onClick)
      }
      composer.A()
      F1_2.a(
        onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
        ScreenComposableSingletons.qrHintText, composer, 805306374, 510
      )
    }
  }
}
