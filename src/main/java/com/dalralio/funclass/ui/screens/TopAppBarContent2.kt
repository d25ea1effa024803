/*
 * Adds an icon button to a top app bar row, and clicking it runs ScreenStateAction(6, state).
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Action button shown in the top app bar
@Composable
internal fun RowScope.TopAppBarContent2(state: MutableState<Boolean>) {
    // Remembered without keys, so it keeps the first state passed in.
    val onClick = remember { ScreenStateAction(6, state) }
    IconButton(
        onClick = onClick as () -> Unit,
        content = ScreenComposableLambdas.composableLambda41 as @Composable () -> Unit
    )
}
