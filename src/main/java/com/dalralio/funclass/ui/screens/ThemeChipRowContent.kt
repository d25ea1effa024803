/*
 * Draws one toggle per macaron-category theme preset; a toggle counts as selected only while
 * dynamic color is off and its id equals the current preset, and tapping it hands onSelect a copy
 * with that preset set and dynamic color disabled.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composable
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import com.dalralio.funclass.ui.theme.PresetCategory

@Composable
internal fun ThemeChipRowContent(
  appearance: ScheduleAppearance,
  theme: FunClassVisualStyle,
  onSelect: (ScheduleAppearance) -> Unit,
) {
  val presets = FunClassTheme.presets.filter { it.category == PresetCategory.MACARON }

  for (preset in presets) {
    ThemedToggle(
      preset = preset,
      selected = !appearance.useDynamicColor && appearance.themePreset == preset.id,
      isDark = theme.isDarkTheme,
      onClick = { onSelect(appearance.copy(themePreset = preset.id, useDynamicColor = false)) },
    )
  }
}
