@file:JvmMultifileClass
@file:JvmName("ScheduleSettingsKt")

package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalralio.funclass.ui.components.LabeledIconContent
import com.dalralio.funclass.ui.theme.settingsCardColors

/** A settings entry card: icon, title and an optional subtitle; tapping it runs [onClick]. */
@Composable
fun IconActionButton(icon: ImageVector, contentDescription: String, subtitle: String?, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = settingsCardColors()) {
        LabeledIconContent(icon, contentDescription, subtitle.orEmpty())(currentComposer, 0)
    }
}

@JvmName("iconActionButton")
fun IconActionButton(icon: ImageVector, title: String, subtitle: String?, onClick: () -> Any?, composer: Composer, changed: Int) =
    callComposable(composer) { IconActionButton(icon, title, subtitle) { onClick() } }

/** The section entry of a settings list: the same card, with a summary as its subtitle. */
@Composable
fun SectionHeader(icon: ImageVector, title: String, trailingText: String?, onClick: () -> Unit) =
    IconActionButton(icon, title, trailingText, onClick)

/** The settings helpers under the holder name compiled-form callers use. */
object SettingsComponents {
    fun SwitchRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?, composer: Composer, changed: Int) =
        com.dalralio.funclass.ui.screens.SwitchRow(text, checked, onCheckedChange, composer, changed)

    fun IconActionButton(icon: ImageVector, title: String, subtitle: String?, onClick: () -> Any?, composer: Composer, changed: Int) =
        com.dalralio.funclass.ui.screens.IconActionButton(icon, title, subtitle, onClick, composer, changed)
}
