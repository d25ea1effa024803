@file:JvmMultifileClass
@file:JvmName("SettingsAndAppearanceScreensKt")

package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalralio.funclass.ui.MainUiState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.FunClassThemePreset
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import com.dalralio.funclass.ui.theme.surfaceColors

// Settings and appearance screens: the members the compiled-form pieces call as
// ScheduleSettingsKt.* / ScheduleScreensKt.*, and the pieces they name under other names.

/** Runs a composable from a compiled-form caller that holds only the composer. */
internal fun composed(composer: Composer, block: @Composable () -> Unit) =
    (block as (Composer, Int) -> Unit)(composer, 1)

/** A composable as the compiled form's slot with a scope parameter (a plain three-parameter function). */
internal fun <S> scoped(content: @Composable (S) -> Unit): (S, Composer, Int) -> Unit = { scope, composer, _ -> composed(composer) { content(scope) } }

/** Preview card on top of the appearance screen: table name, week caption and the grid lines. */
fun ScheduleCard(title: String, week: Int, appearance: ScheduleAppearance, isDark: Boolean, composer: Composer, changed: Int) =
    composed(composer) { ScheduleCardContent(title, week, appearance, isDark) }

@Composable
private fun ScheduleCardContent(title: String, week: Int, appearance: ScheduleAppearance, isDark: Boolean) {
    Card(Modifier.fillMaxWidth(), colors = surfaceColors()) {
        Row(
            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onPrimaryContainer)
            WeekPreviewTitle(week)
        }
        val days = (1..7).filter { it <= 5 || (it == 6 && appearance.showSaturday) || (it == 7 && appearance.showSunday) }
        val line = (if (isDark) Color.White else Color.Black).copy(alpha = 0.16f)
        Canvas(Modifier.fillMaxWidth().height(96.dp).padding(8.dp)) {
            if (appearance.showGrid) ScheduleGridDrawer(days, 4, appearance, line.value.toLong())(this)
        }
    }
}

/** Theme preset chip: the preset's colour dot and name; picking it calls onClick. */
@Composable
fun ThemedToggle(preset: FunClassThemePreset, selected: Boolean, isDark: Boolean, onClick: () -> Unit) {
    val color = FunClassTheme.parseHexColor(if (isDark) preset.secondaryHex else preset.primaryHex) ?: 0
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(preset.label) },
        leadingIcon = {
            Box(Modifier.size(14.dp).background(Color(color), CircleShape))
        },
        border = if (selected) BorderStroke(1.dp, Color(color)) else null,
    )
}

@Composable
internal fun ScheduleItemRow(preset: FunClassThemePreset, isSelected: Boolean, isDarkTheme: Boolean, onSelect: () -> Unit) =
    ThemedToggle(preset, isSelected, isDarkTheme, onSelect)

/** The two palette groups of ThemeColorCard. */
internal fun MacaronPaletteRow(onSelect: (ScheduleAppearance) -> Unit, appearance: ScheduleAppearance, style: FunClassVisualStyle):
    (FlowRowScope, Composer, Int) -> Unit = scoped { ThemeChipRowContent(appearance, style, onSelect) }

internal fun ClassicPaletteRow(onSelect: (ScheduleAppearance) -> Unit, appearance: ScheduleAppearance, style: FunClassVisualStyle):
    (FlowRowScope, Composer, Int) -> Unit = ThemePresetRow(onSelect, appearance, style).let { row -> scoped { row.invoke(it) } }

/** The line-limit option rows of CardLimitsContent. */
internal fun CourseNameMaxLinesOptions(appearance: ScheduleAppearance, onChange: (ScheduleAppearance) -> Unit) =
    RowCountOptions(appearance, onChange) as @Composable FlowRowScope.() -> Unit

internal fun LocationMaxLinesOptions(appearance: ScheduleAppearance, onChange: (ScheduleAppearance) -> Unit) =
    MaxLinesOptionChips(appearance, onChange) as @Composable FlowRowScope.() -> Unit

internal typealias AppearanceOptionAction = AppearanceUpdateAction

/** Chip label of an option. */
internal fun ChipLabelText(label: String): @Composable () -> Unit = { Text(label) }

internal fun RowCountOptionLabel(label: String) = ChipLabelText(label)

/** The dark-mode chips of ThemeColorCard. */
internal typealias ThemeModeOptions = DarkModePolicyRow

/** Settings entry of the appearance page. */
internal class AppearanceSettingItemContent(private val onNavigate: Function1<*, *>, private val showDetails: Boolean) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        IconActionButton(Icons.Filled.Palette, "外观定制", if (showDetails) "配色与主题、背景图与取色、卡片文字行数与显示开关" else null, CallbackAction(7, onNavigate), composer, 48)
}

/** Settings entry of the reminders page; the subtitle tells whether reminders are on. */
internal class ReminderSettingsItem(private val showDetails: Boolean, private val uiState: MainUiState, private val onNavigate: Function1<*, *>) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val settings = uiState.reminderSettings
        val subtitle = if (!showDetails) null else if (settings.enabled) "已开启，课前 ${settings.courseMinutesBefore} 分钟提醒" else "已关闭"
        IconActionButton(Icons.Filled.Notifications, "上课提醒", subtitle, CallbackAction(10, onNavigate), composer, 48)
    }
}

/** The entry row under the holder name AboutLicenseItem uses. */
object SettingsItems {
    fun settingsItem(icon: ImageVector, title: String, subtitle: String?, onClick: Function0<*>, composer: Composer, changed: Int) =
        IconActionButton(icon, title, subtitle, onClick, composer, changed)
}

/** The entries' navigation actions (SettingsNavigation kinds 5-11 open the SettingsPage entries). */
internal fun CallbackAction(kind: Int, onNavigate: Function1<*, *>) =
    SettingsNavigation(kind, object : functions.Lambda1<Any?, Any?> { override fun invoke(p1: Any?) = (onNavigate as (Any?) -> Any?)(p1) })

internal fun ClickAction(kind: Int, onNavigate: Function1<*, *>) = CallbackAction(kind, onNavigate)
