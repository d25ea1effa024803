/*
 * Ties a ReminderStateObserver to the given lifecycle for as long as this composable stays in
 * composition. The observer gets the context, the three callbacks and the shared UI states, so
 * lifecycle events can update them.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.dalralio.funclass.ui.theme.FunClassVisualStyle

@Composable
fun ScheduleLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    onResume: functions.a_2<*>,
    onPause: functions.a_2<*>,
    onDestroy: functions.a_2<*>,
    scheduleState: MutableState<Boolean>,
    themeState: MutableState<FunClassVisualStyle>,
    dialogViewModel: MutableState<Boolean>,
    selectedIndexState: MutableState<Int>,
    showDialogState: MutableState<Boolean>
) {
    // Keyed only on lifecycleOwner: a new owner disposes the old observer and registers a fresh
    // one, while changes to the other arguments alone keep the existing observer.
    DisposableEffect(lifecycleOwner) {
        val observer = ReminderStateObserver(
            context,
            onResume,
            onPause,
            onDestroy,
            scheduleState,
            themeState,
            dialogViewModel,
            selectedIndexState,
            showDialogState
        )

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Unregistering here keeps the observer, and the states it holds, from outliving the
            // composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
