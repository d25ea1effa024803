/*
 * Builds the body of a screen scaffold: given the scaffold's inner padding, it lays out a
 * full-size lazy column with 8.dp gaps between items and fills it through ImportScreenHandler,
 * which receives the UI state and the edit, delete and add callbacks.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.ui.MainUiState

private class ScheduleListContent3(
    val viewModel: MainUiState,
    val onEdit: Function1<TimeScheme, Unit>,
    val onDelete: Function1<TimeScheme, Unit>,
    val onAdd: Function1<Any, Unit>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        p: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // The scaffold padding is applied before the 16.dp inset, so content clears the bars
        // first; with a top padding of 64.dp the first item starts 80.dp down.
        val modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = p)
            .padding(all = 16.dp)
        composer.content { LazyColumn(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            content = ImportScreenHandler(this.viewModel, this.onEdit, this.onDelete, this.onAdd, 1) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit
        ) }
    }
}
