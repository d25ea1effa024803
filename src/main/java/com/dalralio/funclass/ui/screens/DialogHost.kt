/*
 * Renders a single text button whose label comes from deletePeriodButton and whose click runs a
 * ClassActionTask built from the confirm callback, the course item and both text states.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.schedule.ResolvedCourseItem

internal class DialogHost(
    private val onConfirm: (Int, String, String, Int) -> Boolean,
    private val config: ResolvedCourseItem,
    private val nameState: MutableState<String>,
    private val valueState: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one handler across recompositions and builds a new one only when
        // onConfirm, config or nameState changes.
        TextButton(
            onClick = remember(onConfirm, config, nameState) {
                // 3 selects this button's variant of the shared action.
                ClassActionTask(onConfirm, config, nameState, valueState, 3)
            },
            content = composableSlot(ScheduleScreenComposables.deletePeriodButton),
        )
    }
}
