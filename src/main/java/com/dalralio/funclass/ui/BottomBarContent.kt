/*
 * Draws the bottom bar only when currentRoute is one of items, passing cc.a a container color and
 * a NavigationBarContent built from the same route, navController and colors. With tinted set, the
 * color is ca.a(composer).F combined with tint.chromeAlpha through W_2.b; otherwise F is used
 * unchanged. When the low two changed bits equal 2 and composer.D() is true, composer.e() runs
 * instead.
 */
package com.dalralio.funclass.ui

import androidx.compose.material3.Kb
import androidx.compose.material3.ca
import androidx.compose.material3.cc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.internal.u_2
import androidx.compose.ui.graphics.W_2
import androidx.navigation.P0_2
import com.dalralio.funclass.ui.theme.ThemeTint

/** 底部栏内容，只在主导航页显示。 */
internal class BottomBarContent(
    private val items: List<String>,
    private val currentRoute: String?,
    private val tinted: Boolean,
    private val tint: ThemeTint,
    private val navController: P0_2,
    private val colors: Kb,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.D()) {
            composer.e()
        } else {
            val currentRoute = currentRoute
            // A null route never matches, because items holds only non-null strings, so nothing is
            // drawn then.
            if (items.contains(currentRoute)) {
                val value = if (tinted) {
                    composer.L(1231052922)
                    val color = ca.a(composer).F
                    val blended = W_2.b(tint.chromeAlpha, color)
                    composer.A()
                    blended
                } else {
                    composer.L(1231200544)
                    val color = ca.a(composer).F
                    composer.A()
                    color
                }
                //底部标签栏本体
                cc.a(null, value, 0L, 0, null, u_2.c(1580632943, NavigationBarContent(currentRoute,
                    navController, colors),
                    composer),
                    composer, 199680
                )

            }
        }
    }
}
