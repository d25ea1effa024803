/*
 * Serves as the content function of one navigation destination: each call shows LicenseScreen and
 * hands it, as its back callback, a NavigationAction built over the controller given to the
 * constructor.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.u_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.*
import androidx.navigation.P0_2
import androidx.navigation.w_2
import com.dalralio.funclass.ui.screens.LicenseScreen

class NavigationRouteContent(
    private val navController: P0_2,
) : (u_2, w_2, x_2, Int) -> Unit {
    override fun invoke(scope: u_2, entry: w_2, composer: x_2, changed: Int) {
        composer.L(501861013)
        val navController = this.navController
        val controllerChanged = composer.o(navController)
        val remembered = composer.h()
        // Reuse the remembered back action unless the controller changed.
        val value = if (controllerChanged || remembered === x_2.a_2.a) {
            val action = NavigationAction(navController, 17)
            composer.B(action)
            action
        } else {
            remembered
        }
        @Suppress("UNCHECKED_CAST")
        val onBack = value as () -> Unit
        composer.A()
        LicenseScreen(0, composer, onBack)
    }
}
