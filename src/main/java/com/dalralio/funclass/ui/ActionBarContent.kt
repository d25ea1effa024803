/*
 * Composable body that renders F1_2.a with ScheduleComposables.actionButtonContent and sends its
 * click to a RequestNotificationPermissionAction built from the view model, the s_2 dispatcher and
 * the shared C1_2 boolean state.
 */
package com.dalralio.funclass.ui

import androidx.activity.compose.s_2
import androidx.compose.material3.F1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ActionBarContent(
    private val viewModel: ImportViewModel,
    private val backDispatcher: s_2,
    private val state: C1_2<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on viewModel and backDispatcher only, so a new state object alone keeps the
        // earlier action.
        val requestNotificationPermission = remember(viewModel, backDispatcher) {
            RequestNotificationPermissionAction(viewModel, backDispatcher, state)
        }
        F1_2.a(
            onClick = requestNotificationPermission,
            content = ScheduleComposables.actionButtonContent,
        )
    }
}
