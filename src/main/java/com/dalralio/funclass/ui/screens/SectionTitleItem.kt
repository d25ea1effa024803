/*
 * Lazy list item that shows a 4.dp spacer and then a full-width single-line outlined text field
 * bound to titleState, with edits written back through StateSetter.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SectionTitleItem(val titleState: State<String>) : @Composable (LazyItemScope) -> Unit {
    @Composable override fun invoke(receiver: LazyItemScope) {
        Spacer(modifier = Modifier.height(height = 4.dp))
        // Reading value during composition subscribes this item to titleState, so each write from
        // onValueChange recomposes the field with the new text.
        val value = this.titleState.value
        // titleState is cast to MutableState for the setter, so a read-only State here throws when
        // the item composes.
        OutlinedTextField(
            value = value,
            onValueChange = StateSetter(26, this.titleState as MutableState<Any?>),
            modifier = Modifier.fillMaxWidth(),
            label = ScreenComposableLambdas.composableLambda17 as @Composable () -> Unit,
            singleLine = true
        )
    }
}
