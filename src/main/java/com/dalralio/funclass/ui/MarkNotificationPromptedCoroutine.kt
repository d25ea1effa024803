/*
 * Records in preferences, as a suspend block, that notification permission has already been
 * requested.
 */
package com.dalralio.funclass.ui

import kotlinx.coroutines.CoroutineScope

internal class MarkNotificationPromptedCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.prefs.markNotificationPermissionPrompted()
    }
}
