/*
 * Loads the appearance's background image and stores its swatch list, with loadingState set around
 * the extraction. When the URI equals the pending value in urlState, it clears that value and may
 * apply the image's primary colour as a custom theme.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.C1_2
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.BackgroundColorExtractor

/**
 * 加载背景图并自动提取色板和主色。
 * 由 AppearanceScreen 的 LaunchedEffect 调用。
 */
internal suspend fun loadBackgroundImage(
  appearance: ScheduleAppearance,
  context: Context,
  onUpdate: (ScheduleAppearance) -> Unit,
  backgroundState: C1_2<List<String>>,
  loadingState: C1_2<Boolean>,
  urlState: C1_2<String?>,
  appearanceState: C1_2<ScheduleAppearance>,
) {
  val uriStr = appearance.backgroundUri
  // A null or blank URI clears the swatches and the loading flag, then returns without extraction.
  if (uriStr.isNullOrBlank()) {
    backgroundState.value = emptyList()
    loadingState.value = false
    return
  }

  loadingState.value = true
  val uri = Uri.parse(uriStr)
  val info = BackgroundColorExtractor.extractFromUri(context, uri)
  loadingState.value = false

  if (info != null) {
    backgroundState.value = info.swatchHexList
    // A URI different from urlState still updates the swatches, but it leaves urlState and the
    // theme untouched.
    if (urlState.value == uriStr) {
      urlState.value = null
      if (appearanceState.value.autoExtractThemeFromBg) {
        val updated = appearanceState.value.copy(
          themePreset = "custom",
          useDynamicColor = false,
          customThemeColorHex = info.primaryHex
        )
        onUpdate(updated)
      }
    }
  } else if (urlState.value == uriStr) {
    urlState.value = null
  }
}
