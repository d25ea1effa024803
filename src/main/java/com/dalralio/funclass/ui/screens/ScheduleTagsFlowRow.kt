/*
 * Lays out a round 36 dp swatch inside a flow row for each hex colour string in tags. The swatch
 * that matches the custom theme colour gets a thicker primary border and a check icon. Clicking a
 * swatch passes its tag string to onTagClick; selection comes only from appearance, so the mark
 * moves only after the caller updates it.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.ThemeColors
import com.dalralio.funclass.ui.theme.parseHexColor

internal class ScheduleTagsFlowRow(
    private val tags: List<String>,
    private val appearance: ScheduleAppearance,
    private val onTagClick: (String) -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Redraws every swatch unless the masked flags equal 16 and the composer may skip.
        if ((changed and 17) != 16 || !composer.skipping) {
            for (tag in tags) callComposable(composer) {
                // A swatch counts as selected only when dynamic colour is off, the preset is
                // "custom" and the tag matches the stored hex ignoring case, so "#ff0000" matches
                // "#FF0000".
                val isSelected =
                    !appearance.useDynamicColor &&
                            appearance.themePreset == "custom" &&
                            tag.equals(appearance.customThemeColorHex, ignoreCase = true)
                val badgeColor = parseHexColor(tag)
                val badgeShape = CircleShape
                Box(
                    modifier =
                        Modifier
                            .size(36.dp)
                            .clip(badgeShape)
                            .background(color = badgeColor)
                            .border(
                                width = if (isSelected) 2.5.dp else 1.dp,
                                color =
                                    if (isSelected) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        // Unselected swatches keep a 1 dp white outline at 70%
                                        // alpha.
                                        Color.White.copy(alpha = 0.7f)
                                    },
                                shape = badgeShape,
                            ).clickable { onTagClick(tag) },
                    contentAlignment = Alignment.Center,
                ) {
                    if (isSelected) {
                        // pickReadableText chooses the check colour from the swatch's ARGB value,
                        // so the tint changes with the swatch colour.
                        val checkTint = Color(ThemeColors.pickReadableText(badgeColor.toArgb()))
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = checkTint,
                        )
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
