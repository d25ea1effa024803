/*
 * Adds one lazy list item: a button that opens the time scheme settings page, with a subtitle
 * naming the active scheme only when showDstNote is true.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.dalralio.funclass.ui.MainUiState
import icons.TimeIcon

internal fun LazyListScope.ScheduleNoteItem(
    showDstNote: Boolean,
    uiState: MainUiState,
    onToggle: (SettingsPage) -> Unit
) {
    item {
        IconActionButton(
            icon = TimeIcon.get(),
            contentDescription = "作息时间与午休",
            subtitle = if (showDstNote) {
                val scheme = uiState.activeTimeScheme
                "当前：${scheme.name}（大小课间、早中晚节数、午休调整）"
            } else null,
            onClick = { onToggle(SettingsPage.TIME_SCHEMES) }
        )
    }
}
