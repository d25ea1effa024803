/*
 * Builds the appearance settings screen and the pieces its cards use. AppearanceSettings keeps the
 * loading flag, the extracted palette, the picked URI and a mirror of the active appearance in
 * remembered state. It passes these, with the document launcher, to ScheduleScreenContent, and
 * reruns loadBackgroundImage whenever the saved wallpaper URI changes. Every setting change goes
 * out through onSaveAppearance as a copy of the current ScheduleAppearance with one part replaced,
 * so what the cards show always comes from state.activeTable on the next composition. The palette
 * chips and the extract button read the same palette and loading states that the loaders write.
 */
@file:JvmMultifileClass
@file:JvmName("SettingsAndAppearanceScreensKt")
@file:Suppress("UNCHECKED_CAST")

package com.dalralio.funclass.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.LocalDarkModeConfig
import com.dalralio.funclass.ui.theme.typographyScheme
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.screenBackgroundColor

/**
 * Appearance destination: the five cards of ScheduleScreenContent for the active table's
 * appearance. A picked wallpaper is saved, then its palette is extracted (and, with
 * autoExtractThemeFromBg, its main colour applied) by loadBackgroundImage.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppearanceSettings(state: MainUiState, onSaveAppearance: (ScheduleAppearance) -> Unit, onBack: () -> Unit, onCourses: () -> Unit) {
    val context = LocalContext.current
    val appearance = state.activeTable.appearance
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val palette = remember { mutableStateOf(emptyList<String>()) }
    val extracted = remember { mutableStateOf<Int?>(null) }
    val pickedUri = remember { mutableStateOf<String?>(null) }
    // Rewritten on each composition so this holder always has the active table's latest
    // appearance; the launcher callback and the palette loader read the holder instead of a value
    // captured at first composition.
    val current = remember { mutableStateOf(appearance) }
    current.value = appearance
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            // Persisting the grant keeps read access to the picked document after the app
            // restarts, which the stored backgroundUri needs so the wallpaper can be loaded again
            // later.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            pickedUri.value = uri.toString()
            // Only backgroundUri changes, and every other setting is kept from the latest
            // appearance. Saving it also changes the LaunchedEffect key below, which starts
            // palette extraction for the new image.
            onSaveAppearance(current.value.copy(backgroundUri = uri.toString()))
        }
    }
    // Keyed on the URI alone: a new pick, a removal to null or a change from elsewhere cancels any
    // running load and starts another, while other appearance edits leave it running.
    LaunchedEffect(appearance.backgroundUri) {
        loadBackgroundImage(appearance, context, onSaveAppearance, palette, loading, pickedUri, current)
    }
    // ScheduleScreenContent returns the Scaffold's content slot, which is called at once with the
    // padding and the current composer. The scope's context is wrapped for the extract action, and
    // the last lambda opens the picker for any image type.
    Scaffold(
        containerColor = screenBackgroundColor(),
        topBar = {
            TopAppBar(
                title = { Text("外观定制") },
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } },
                colors = typographyScheme(),
            )
        },
    ) { padding ->
        ScheduleScreenContent(
            state, appearance, LocalDarkModeConfig.current, onSaveAppearance, launcher, kotlinx.coroutines.internal.g_2(scope.coroutineContext),
            loading, context, palette, extracted, { launcher.launch(arrayOf("image/*")) },
        )(padding, currentComposer, 0)
    }
}

/**
 * Wraps the card in a ColumnScope slot so it can sit among the settings cards; the card reads the
 * appearance captured here, so the slot must be rebuilt to show new values.
 */
internal fun ScheduleCardStyleContent(onChange: (ScheduleAppearance) -> Unit, appearance: ScheduleAppearance, state: MainUiState) =
    ScheduleCardStyleCard(onChange, appearance, state).let { card -> scoped<ColumnScope> { card.invoke(it) } }

/** Card of the course cards' look: soft pastel cards, cell height, opacity, corners and text size. */
private class ScheduleCardStyleCard(
    private val onChange: (ScheduleAppearance) -> Unit,
    private val appearance: ScheduleAppearance,
    private val state: MainUiState,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("课程卡片样式", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            // The number given to ScheduleAppearanceUpdater picks which setting it writes: 5 for
            // this switch, then 6 to 10 for the sliders below, in order. The cast gives the switch
            // the (Boolean) -> Unit shape it takes.
            SwitchRow("马卡龙柔和卡片", appearance.pastelCourseStyle, ScheduleAppearanceUpdater(onChange, appearance, 5) as (Boolean) -> Unit)
            StyleSlider("格子高度：${appearance.itemHeightDp} dp", appearance.itemHeightDp.toFloat(), 40f..120f, ScheduleAppearanceUpdater(onChange, appearance, 6))
            // Percent labels truncate rather than round, so an alpha of 0.857 shows as 85%. Each
            // range bounds what its slider can produce; here opacity runs from 0.3 to 1, so this
            // control never fades a card below 30%.
            StyleSlider("卡片不透明度：${(appearance.itemAlpha * 100).toInt()}%", appearance.itemAlpha, 0.3f..1f, ScheduleAppearanceUpdater(onChange, appearance, 7))
            StyleSlider("非本周课程不透明度：${(appearance.otherWeekCourseAlpha * 100).toInt()}%", appearance.otherWeekCourseAlpha, 0.1f..0.8f, ScheduleAppearanceUpdater(onChange, appearance, 8))
            StyleSlider("卡片圆角：${appearance.cornerRadiusDp} dp", appearance.cornerRadiusDp.toFloat(), 0f..24f, ScheduleAppearanceUpdater(onChange, appearance, 9))
            StyleSlider("卡片文字大小：${appearance.itemTextSizeSp} sp", appearance.itemTextSizeSp.toFloat(), 9f..18f, ScheduleAppearanceUpdater(onChange, appearance, 10))
        }
    }
}

/**
 * The callback arrives as an untyped Function1 and is cast to (Float) -> Unit without a check, so
 * an updater that can't take a Float fails only when the slider is dragged, not here.
 */
@Composable
private fun StyleSlider(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: Function1<*, *>) {
    Text(label)
    Slider(value, onChange as (Float) -> Unit, valueRange = range)
}

/** The background card's pieces. */
internal typealias LauncherClickAction = PermissionOrPickerLauncher
internal typealias AppearanceValueAction = ScheduleAppearanceUpdater

/**
 * A null or blank URI counts as no wallpaper, so the button offers 选择壁纸; any other value shows
 * 更换壁纸.
 */
internal fun PickWallpaperButtonContent(appearance: ScheduleAppearance) =
    ButtonLabelText(if (appearance.backgroundUri.isNullOrBlank()) "选择壁纸" else "更换壁纸")

/**
 * Built once and shared by every composition, since its label never changes.
 */
internal val wallpaperButtonContent = ButtonLabelText("移除壁纸")

/** Label of a button (its RowScope slot). */
internal fun ButtonLabelText(label: String): (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit = scoped { Text(label) }

/** Kind 6 removes the wallpaper. */
internal class AppearanceClickAction(private val kind: Int, private val onChange: (ScheduleAppearance) -> Unit, private val appearance: ScheduleAppearance) : () -> Unit {
    /**
     * Clears only backgroundUri. The changed URI is the LaunchedEffect key in AppearanceSettings,
     * so the loader runs again for the empty value.
     */
    override fun invoke() = onChange(appearance.copy(backgroundUri = null))
}

/** Extracts the wallpaper's palette again and applies its main colour (importTheme). */
internal class ExtractPaletteAction(
    private val appearance: ScheduleAppearance,
    private val scope: kotlinx.coroutines.internal.g_2,
    private val context: Context,
    private val onChange: (ScheduleAppearance) -> Unit,
    private val loading: MutableState<Boolean>,
    private val palette: MutableState<List<String>>,
    private val extracted: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        // Without a saved wallpaper there is nothing to sample, so a tap does nothing.
        val uri = appearance.backgroundUri ?: return
        // importTheme gets a fresh state seeded with the appearance captured when this action was
        // built, not the screen's own current holder.
        scope.launch { importTheme(context, uri, onChange, loading, palette, mutableStateOf(appearance)) }
    }
}

/**
 * loading.value is read when the label is built, so the text follows the flag only as often as
 * this label is rebuilt.
 */
internal fun ExtractButtonContent(loading: MutableState<Boolean>) = ButtonLabelText(if (loading.value) "正在提取配色…" else "从壁纸提取配色")

/** Chips of the extracted colours; picking one makes it the custom theme colour. */
internal fun PaletteChipsContent(colors: List<String>, appearance: ScheduleAppearance, onChange: (ScheduleAppearance) -> Unit):
    (FlowRowScope, Composer, Int) -> Unit = scoped {
    for (hex in colors) {
        // A hex that parseHexColor can't read gives Color(0), a fully transparent dot; the chip is
        // still shown rather than skipped.
        val color = Color(FunClassTheme.parseHexColor(hex) ?: 0)
        // Selection compares case-insensitively, so #7262fd matches a stored #7262FD. Picking sets
        // themePreset to custom and turns dynamic colour off, so the chosen hex is used in place
        // of the system palette.
        FilterChip(
            selected = hex.equals(appearance.customThemeColorHex, ignoreCase = true),
            onClick = { onChange(appearance.copy(themePreset = "custom", useDynamicColor = false, customThemeColorHex = hex)) },
            label = { Text(hex) },
            leadingIcon = { Box(Modifier.size(14.dp).background(color, CircleShape)) },
        )
    }
}
