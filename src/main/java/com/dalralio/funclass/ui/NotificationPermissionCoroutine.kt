package com.dalralio.funclass.ui

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalralio.funclass.reminder.ReminderNotifier

private fun notificationPermissionCoroutine(
    context: Context,
    viewModel: MainViewModel,
    isFirstRunState: State<MainUiState>,
    permissionState: MutableState<Boolean?>
) {
    val isReady = isFirstRunState.value.isReady
    val hasPromptedState = isFirstRunState.value.hasPromptedNotificationPermission
    // Only on Android 13+, once state is ready and no prompt was shown yet. A missing permission
    // sets the request flag; otherwise the prompt is recorded as shown.
    if (isReady && !hasPromptedState && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (!ReminderNotifier.hasPostPermission(context)) {
            permissionState.value = true
        } else {
            viewModel.markNotificationPermissionPrompted()
        }
    }
}
