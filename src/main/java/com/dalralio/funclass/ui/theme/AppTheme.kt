/*
 * Builds the Material 3 theme and the app's own visual style, and exposes helpers that read both.
 * AppTheme resolves dark mode from the policy, then picks the colour scheme: dynamic colour, a
 * custom colour, or a named preset. Outside edit mode it runs the system-bar effect after each
 * composition, then provides the visual style with the resolved dark flag through
 * LocalDarkModeConfig before rendering content. The colour helpers read that local to make bars,
 * cards and backgrounds translucent or transparent when a background image is visible. The
 * overloads taking a Composer run the composable versions for callers that hold only the composer.
 */
package com.dalralio.funclass.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.DarkModePolicy

/** Preset groups shown as separate rows on the appearance screen. */
enum class FCThemePresetCategory { MACARON, CLASSIC }

/**
 * Alternative names for the theme types.
 */
typealias PresetCategory = FCThemePresetCategory
typealias ThemeTint = FunClassVisualStyle
typealias ThemeConfig = FunClassVisualStyle
typealias ThemeColors = FunClassTheme

/**
 * Forwards to FunClassTheme's colour conversions.
 */
object HsvUtils {
    fun toHsv(argb: Int): FloatArray = FunClassTheme.toHsv(argb)
    fun hsvToArgb(h: Float, s: Float, v: Float): Int = FunClassTheme.hsvToArgb(h, s, v)
}

/**
 * Corner radii shared by the app's Material shapes: 12, 16 and 24 dp.
 */
@JvmField
val AppShapes = Shapes(
    small = RoundedCornerShape(12.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(24.dp),
)

/** The visual style of the current theme; AppTheme provides it with isDarkTheme filled in. */
@JvmField
val LocalDarkModeConfig = staticCompositionLocalOf { FunClassVisualStyle(0f, 0f, 15, false, false) }

/**
 * A getter returning the same local, so both names read the same provided style.
 */
val LocalFunClassStyle get() = LocalDarkModeConfig

/**
 * The app theme. Dynamic colour (Android 12+) wins when enabled; otherwise the preset with id
 * [themePreset] seeds the scheme, or [customThemeColorHex] when the preset is "custom".
 */
@Composable
fun AppTheme(
    darkModePolicy: DarkModePolicy,
    themePreset: String,
    useDynamicColor: Boolean,
    customThemeColorHex: String?,
    visualStyle: FunClassVisualStyle,
    content: @Composable () -> Unit,
) {
    // SYSTEM follows the device setting and recomposes when it changes; LIGHT and DARK ignore it.
    val darkTheme = when (darkModePolicy) {
        DarkModePolicy.SYSTEM -> isSystemInDarkTheme()
        DarkModePolicy.LIGHT -> false
        DarkModePolicy.DARK -> true
    }
    // Dynamic colour needs both the flag and API level 31 (S) or later; on older devices the flag
    // is ignored and the custom or preset branch runs.
    val colorScheme = if (useDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val context = LocalContext.current
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else {
        // A custom colour is used only when the preset id is "custom", a hex is stored and it
        // parses; if any step gives null, the preset lookup runs instead.
        val custom = customThemeColorHex?.takeIf { themePreset == "custom" }?.let(FunClassTheme::parseHexColor)
        if (custom != null) {
            // The custom colour seeds primary and surface tint, with hue-rotated copies at +30 and
            // -30 for the other two roles.
            FunClassTheme.buildColorScheme(
                darkTheme, custom, FunClassTheme.rotateHue(custom, 30f), FunClassTheme.rotateHue(custom, -30f), custom,
            )
        } else {
            // An unknown preset id falls back to the first preset; first() throws if the preset
            // list is empty.
            val preset = FunClassTheme.presets.firstOrNull { it.id == themePreset } ?: FunClassTheme.presets.first()
            // Each preset colour is parsed with its own fallback, so one bad hex affects only that
            // role.
            FunClassTheme.buildColorScheme(
                darkTheme,
                FunClassTheme.parseHexColorOr(0xFF499AE0.toInt(), preset.primaryHex),
                FunClassTheme.parseHexColorOr(0xFF7CC2F5.toInt(), preset.secondaryHex),
                FunClassTheme.parseHexColorOr(0xFF8E97F0.toInt(), preset.tertiaryHex),
                FunClassTheme.parseHexColorOr(0xFF70B9F5.toInt(), preset.surfaceTintHex),
            )
        }
    }
    // isInEditMode is true in layout previews, where there is no window whose bars could be
    // styled.
    val view = LocalView.current
    if (!view.isInEditMode) {
        val systemBars = SystemBarStyleEffect(view, darkTheme)
        // SideEffect runs after each successful composition, so the bar style follows a change in
        // darkTheme.
        SideEffect { systemBars.c() }
    }
    // Copies the caller's style but replaces the dark flag with the resolved one, so readers of
    // the local see the mode actually used.
    val style = FunClassVisualStyle(
        visualStyle.hasVisibleBackground, visualStyle.chromeAlpha, visualStyle.cardAlpha,
        visualStyle.pastelCourseStyle, darkTheme,
    )
    CompositionLocalProvider(LocalDarkModeConfig provides style) {
        ThemeSurfaceContent(colorScheme, content as ComposableLambda).invoke(currentComposer, 0)
    }
}

/** Runs a composable from a compiled-form caller that holds only the composer. */
private fun <T> composed(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T)(composer, 1)

/** Top bar colours: over a background image the bar takes the chrome alpha. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun typographyScheme(): TopAppBarColors {
    // Example: with a background image and chromeAlpha 0.8 the bar is drawn at 80% opacity;
    // without one it stays opaque.
    val style = LocalDarkModeConfig.current
    val container = MaterialTheme.colorScheme.surfaceContainer
    return TopAppBarDefaults.topAppBarColors(
        containerColor = if (style.hasVisibleBackground) container.copy(alpha = style.chromeAlpha) else container,
    )
}

/**
 * Runs the composable version with the caller's composer.
 */
fun typographyScheme(composer: Composer): TopAppBarColors = composed(composer) { typographyScheme() }

/** Card colours: over a background image cards take the card alpha. */
@Composable
fun surfaceColors(): CardColors {
    // Same rule as the top bar, but using cardAlpha and the lower surface container.
    val style = LocalDarkModeConfig.current
    val container = MaterialTheme.colorScheme.surfaceContainerLow
    return CardDefaults.cardColors(
        containerColor = if (style.hasVisibleBackground) container.copy(alpha = style.cardAlpha) else container,
    )
}

fun surfaceColors(composer: Composer): CardColors = composed(composer) { surfaceColors() }

@Composable
fun settingsCardColors(): CardColors = surfaceColors()

@Composable
fun appCardColors(): CardColors = surfaceColors()

/**
 * JvmStatic also makes cardColors a static method on CardStyles for Java callers.
 */
object CardStyles {
    @JvmStatic
    fun cardColors(composer: Composer): CardColors = surfaceColors(composer)
}

typealias CardTheme = CardStyles

/** Screen background: transparent while a background image shows through. */
@Composable
fun screenBackgroundColor(): Color =
    if (LocalDarkModeConfig.current.hasVisibleBackground) Color.Transparent else MaterialTheme.colorScheme.background

@Composable
fun pageBackgroundColor(): Color = screenBackgroundColor()

@Composable
fun scheduleBackgroundColor(): Color = screenBackgroundColor()

/** A stored "#RRGGBB" / "#AARRGGBB" colour; unparseable text gives the default event colour. */
fun parseHexColor(hex: String): Color = Color(FunClassTheme.parseHexColorOr(0xFF7262FD.toInt(), hex))

/**
 * Course and event colours use the same parser and the same fallback.
 */
fun courseColor(colorHex: String): Color = parseHexColor(colorHex)

fun eventColor(colorHex: String): Color = parseHexColor(colorHex)
