/*
 * Declares SwitchRow, a full-width row with text and a switch, and callComposable, which runs a
 * composable lambda for callers that pass a Composer themselves. The five-parameter SwitchRow
 * overload goes through callComposable to the composable one. JvmMultifileClass merges these
 * members into the ScheduleScreensKt class shared with other files.
 */
@file:JvmMultifileClass
@file:JvmName("ScheduleScreensKt")
@file:Suppress("UNCHECKED_CAST")

package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Runs a composable for a compiled-form caller that passes its composer. */
internal fun callComposable(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

/** A settings row: the text on the left, a switch on the right. */
@Composable
fun SwitchRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text all the width the switch leaves, keeping the switch at the
        // right edge.
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        // The callback is wrapped because it returns Any?, while Switch expects a lambda returning
        // Unit.
        Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
    }
}

@JvmName("switchRow")
fun SwitchRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?, composer: Composer, changed: Int) =
    callComposable(composer) { SwitchRow(text, checked, onCheckedChange) }
