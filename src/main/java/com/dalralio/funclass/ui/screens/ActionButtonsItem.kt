/*
 * Lays out one lazy-list row with two equal-width buttons, a filled add button and an outlined
 * skip button, each with 10 dp inner padding and 8 dp between them. Each click handler is built by
 * its own builder from the callback and state holders passed in. It is held in remember, so it is
 * rebuilt only when its keys change and not on every recomposition.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.ui.MainUiState

/**
 * An extension on LazyItemScope, so it can be called only from inside a lazy list item block.
 */
@Composable
internal fun LazyItemScope.ActionButtonsItem(
    onAddClick: (Int) -> Unit,
    onSkipClick: () -> Unit,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    screenState: MainUiState,
    addActionState: MutableState<Boolean>,
    addTargetState: MutableState<Boolean>,
    skipActionState: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1.0f) on both buttons splits the row width evenly after the 8 dp gap.
        Button(
            onClick = remember(onAddClick) {
                ActionButtonsItemAdd(onAddClick, addActionState, addTargetState)
            },
            modifier = Modifier.weight(1.0f),
            contentPadding = PaddingValues(10.dp),
            content = { AddButtonLabel() }
        )
        OutlinedButton(
            onClick = remember(onSkipClick, launcher, screenState) {
                ActionButtonsItemSkip(onSkipClick, launcher, screenState, skipActionState)
            },
            modifier = Modifier.weight(1.0f),
            contentPadding = PaddingValues(10.dp),
            content = { SkipButtonLabel() }
        )
    }
}
