/*
 * Single-argument navigation callback whose kind, fixed at construction, picks the target: kinds 0
 * to 2 open the add/edit route with one id taken from a Long value and the rest at -1, and any
 * other kind opens a settings sub-route. A value of the wrong type makes the cast throw.
 */
package com.dalralio.funclass.ui

import androidx.navigation.NavHostController
import com.dalralio.funclass.ui.screens.SettingsSubScreen

internal class NavigateActions(
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {

    // kind picks the destination; 3 opens a settings sub-screen
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 places the value in courseId with cal=false; for example 42L gives
                // add_edit?cal=false&courseId=42&calId=-1&day=-1&node=-1.
                val week = value as Long
                navController.navigate("add_edit?cal=false&courseId=$week&calId=-1&day=-1&node=-1")
            }
            1 -> {
                val day = value as Long
                // Kinds 1 and 2 build the same route, placing the value in calId with cal=true.
                navController.navigate("add_edit?cal=true&courseId=-1&calId=$day&day=-1&node=-1")
            }
            2 -> {
                val node = value as Long
                navController.navigate("add_edit?cal=true&courseId=-1&calId=$node&day=-1&node=-1")
            }
            else -> {
                val sub = value as SettingsSubScreen
                // The route depends on the enum's declaration order, so reordering
                // SettingsSubScreen changes the target, and an ordinal above 6 throws.
                val route = when (sub.ordinal) {
                    0 -> "sub/tables"
                    1 -> "sub/time"
                    2 -> "sub/appearance"
                    3 -> "sub/holidays"
                    4 -> "sub/batch"
                    5 -> "sub/reminders"
                    6 -> "sub/about"
                    else -> throw NoWhenBranchMatchedException()
                }
                navController.navigate(route)
            }
        }
    }
}
