/*
 * Extracts background colors from an image URI and applies them as a custom theme; loadingState is
 * raised only around the extraction. A null result leaves the swatch list and the appearance
 * untouched. Otherwise the swatches are published, and onApplied receives a copy of the current
 * appearance with dynamic color off, the primary color set and the preset "custom".
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import android.net.Uri
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.BackgroundColorExtractor

internal suspend fun importTheme(
    context: Context,
    uriString: String,
    onApplied: (ScheduleAppearance) -> Unit,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    themeListState: androidx.compose.runtime.MutableState<List<String>>,
    appearanceState: androidx.compose.runtime.MutableState<ScheduleAppearance>
) {
    loadingState.value = true
    val uri = Uri.parse(uriString)
    val colors = BackgroundColorExtractor.extractFromUri(context, uri)
    loadingState.value = false
    if (colors == null) return

    themeListState.value = colors.swatchHexList
    onApplied(
        appearanceState.value.copy(
            useDynamicColor = false,
            customThemeColorHex = colors.primaryHex,
            themePreset = "custom"
        )
    )
}
