package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import com.dalralio.funclass.ui.theme.PresetCategory

@OptIn(ExperimentalLayoutApi::class)
internal class ThemePresetRow(
    private val onSelect: (ScheduleAppearance) -> Unit,
    private val appearance: ScheduleAppearance,
    private val style: FunClassVisualStyle,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Only CLASSIC presets are listed. A preset shows as selected only when dynamic color is
        // off and its id matches. Choosing one copies the appearance with themePreset changed
        // and dynamic colour off, so the preset applies.
        FunClassTheme.allThemes
            .filter { it.category == PresetCategory.CLASSIC }
            .forEach { preset ->
                val isSelected = !appearance.useDynamicColor &&
                    appearance.themePreset == preset.id

                ScheduleItemRow(
                    preset = preset,
                    isSelected = isSelected,
                    isDarkTheme = style.isDarkTheme,
                    onSelect = { onSelect(appearance.copy(themePreset = preset.id, useDynamicColor = false)) }
                )
            }
    }
}
