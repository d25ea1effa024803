/*
 * Turns ARGB seed colors into Material3 light and dark color schemes and into course-card
 * palettes, using only arithmetic on packed integers and floats with no shared mutable state.
 * buildColorScheme first reshapes the accent seeds (toPastel for light, toSoftTone for dark). It
 * then moves fixed base tones a small fraction toward the neutral seed or the reshaped accents
 * with blendColors, and in light mode passes text roles through ensureContrast. buildPalette picks
 * one of four branches in order: hero, untinted, light tinted, dark tinted. The WCAG helpers feed
 * pickReadableText and ensureContrast, toHsv and hsvToArgb carry every tone change, and the preset
 * hex strings are in a form parseHexColor reads.
 */
package com.dalralio.funclass.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * FunClassTheme — 全局主题概念命名空间。
 *
 * 主要能力：
 * 1) 提供内置主题预设（[presets]）；
 * 2) 生成 Material3 ColorScheme（[buildColorScheme]）；
 * 3) 支持从主色派生调色板（[buildPalette]）。
 *
 * 线程：无状态纯函数。
 */
object FunClassTheme {
    /**
     * Eleven presets in display order, seven MACARON then four CLASSIC; the four hex strings of
     * each follow the constructor order primary, secondary, tertiary, surfaceTint, all written as
     * "#RRGGBB", which parseHexColor reads as opaque colors.
     */
    val presets: List<FunClassThemePreset> = listOf(
        // 马卡龙风格
        FunClassThemePreset("sakura", "樱花奶昔", FCThemePresetCategory.MACARON, "#E06D94", "#F29CB8", "#9C89E8", "#F48FB1"),
        FunClassThemePreset("peach", "蜜桃气泡", FCThemePresetCategory.MACARON, "#E57C63", "#F5A482", "#E989A9", "#FF9E80"),
        FunClassThemePreset("matcha", "抹茶奶绿", FCThemePresetCategory.MACARON, "#4FA374", "#7DC49C", "#A2B86C", "#76C799"),
        FunClassThemePreset("sky", "晴空苏打", FCThemePresetCategory.MACARON, "#499AE0", "#7CC2F5", "#8E97F0", "#70B9F5"),
        FunClassThemePreset("taro", "香芋奶紫", FCThemePresetCategory.MACARON, "#8B6FD6", "#B29CEB", "#E086B4", "#A98FF0"),
        FunClassThemePreset("mint", "薄荷海盐", FCThemePresetCategory.MACARON, "#38A3A5", "#6ECAD0", "#6CA6E8", "#66CFD1"),
        FunClassThemePreset("lemon", "奶油柠檬", FCThemePresetCategory.MACARON, "#C9922B", "#E6B84C", "#E08D6E", "#F2CB6B"),
        // 经典风格
        FunClassThemePreset("ocean", "深海蓝", FCThemePresetCategory.CLASSIC, "#2D6CDF", "#2896A8", "#7B6CF6", "#5B8FF9"),
        FunClassThemePreset("forest", "森林绿", FCThemePresetCategory.CLASSIC, "#36874A", "#2C8E82", "#6BA353", "#5EB870"),
        FunClassThemePreset("sunset", "落日橙", FCThemePresetCategory.CLASSIC, "#D95A36", "#C74B7B", "#E88E45", "#F07C58"),
        FunClassThemePreset("lavender", "薰衣草", FCThemePresetCategory.CLASSIC, "#735AB8", "#9A7FD1", "#C77DB4", "#9C82DE"),
    )

    /**
     * Returns the same list object as presets, so both names always see identical entries.
     */
    val allThemes: List<FunClassThemePreset> get() = presets

    /**
     * Material3 ColorScheme 的构建入口。
     */
    fun buildColorScheme(
        isDark: Boolean,
        primarySeed: Int,
        secondarySeed: Int,
        tertiarySeed: Int,
        neutralSeed: Int,
    ): ColorScheme {
        // Dark branch: accents are lifted to a bright, muted tone, while surfaces start from fixed
        // near-black tones and move only 7 to 22 percent toward neutralSeed, so even a vivid
        // neutral seed only tints them; the text roles here get no ensureContrast pass.
        return if (isDark) {
            val primary = toSoftTone(primarySeed)
            val secondary = toSoftTone(secondarySeed)
            val tertiary = toSoftTone(tertiarySeed)
            // Example with a white neutral seed: red goes from 0x13 = 19 to 19 + (255 - 19) * 0.09
            // = 40.24, which rounds to 40.
            val background = blendColors(0.09f, 0xFF131218.toInt(), neutralSeed)
            val surface = blendColors(0.10f, 0xFF18161E.toInt(), neutralSeed)
            val onSurface = blendColors(0.08f, 0xFFF3EFF8.toInt(), neutralSeed)
            // The primary container tints toward neutralSeed, not toward primary, while the
            // secondary and tertiary containers below tint toward their own accents.
            val primaryContainer = blendColors(0.36f, 0xFF242030.toInt(), neutralSeed)
            val onPrimaryContainer = blendColors(0.18f, 0xFFF3EFF8.toInt(), neutralSeed)
            val secondaryContainer = blendColors(0.32f, 0xFF242030.toInt(), secondary)
            val onSecondaryContainer = blendColors(0.18f, 0xFFF3EFF8.toInt(), secondary)
            val tertiaryContainer = blendColors(0.32f, 0xFF242030.toInt(), tertiary)
            val onTertiaryContainer = blendColors(0.18f, 0xFFF3EFF8.toInt(), tertiary)
            // inversePrimary takes the raw primarySeed, not the softened primary.
            darkColorScheme(
                primary = Color(primary),
                onPrimary = Color(pickReadableText(primary)),
                primaryContainer = Color(primaryContainer),
                onPrimaryContainer = Color(onPrimaryContainer),
                inversePrimary = Color(primarySeed),
                secondary = Color(secondary),
                onSecondary = Color(pickReadableText(secondary)),
                secondaryContainer = Color(secondaryContainer),
                onSecondaryContainer = Color(onSecondaryContainer),
                tertiary = Color(tertiary),
                onTertiary = Color(pickReadableText(tertiary)),
                tertiaryContainer = Color(tertiaryContainer),
                onTertiaryContainer = Color(onTertiaryContainer),
                background = Color(background),
                onBackground = Color(onSurface),
                surface = Color(surface),
                onSurface = Color(onSurface),
                surfaceVariant = Color(blendColors(0.18f, 0xFF2C2936.toInt(), neutralSeed)),
                onSurfaceVariant = Color(blendColors(0.14f, 0xFFC5BED0.toInt(), neutralSeed)),
                surfaceTint = Color(primary),
                inverseSurface = Color(blendColors(0.12f, 0xFFFFFFFF.toInt(), neutralSeed)),
                inverseOnSurface = Color(blendColors(0.10f, 0xFF211D28.toInt(), neutralSeed)),
                error = Color(0xFFFF8DA1),
                onError = Color(0xFF470818),
                errorContainer = Color(0xFF6B1E32),
                onErrorContainer = Color(0xFFFFD9DF),
                outline = Color(blendColors(0.22f, 0xFF8C849A.toInt(), neutralSeed)),
                outlineVariant = Color(blendColors(0.22f, 0xFF3E3A4A.toInt(), neutralSeed)),
                surfaceBright = Color(blendColors(0.14f, 0xFF2D2A36.toInt(), neutralSeed)),
                surfaceContainer = Color(blendColors(0.14f, 0xFF211E2A.toInt(), neutralSeed)),
                surfaceContainerHigh = Color(blendColors(0.18f, 0xFF282433.toInt(), neutralSeed)),
                surfaceContainerHighest = Color(blendColors(0.21f, 0xFF312C3E.toInt(), neutralSeed)),
                surfaceContainerLow = Color(blendColors(0.11f, 0xFF1B1922.toInt(), neutralSeed)),
                surfaceContainerLowest = Color(blendColors(0.07f, 0xFF0F0E13.toInt(), neutralSeed)),
                surfaceDim = Color(blendColors(0.08f, 0xFF100F14.toInt(), neutralSeed)),
            )
        } else {
            // Light branch: toPastel caps brightness at 0.80 so accents keep some depth under
            // white text, and each text role starts from near-black 0xFF211D28 tinted toward
            // primary, then is darkened until it meets a ratio against the exact background it
            // sits on, so those backgrounds must be computed first.
            val primary = toPastel(primarySeed)
            val secondary = toPastel(secondarySeed)
            val tertiary = toPastel(tertiarySeed)
            val background = blendColors(0.09f, 0xFFFFFFFF.toInt(), neutralSeed)
            val surface = blendColors(0.07f, 0xFFFFFFFF.toInt(), neutralSeed)
            // Text on the page background must reach 10:1; the container texts below accept 7 and
            // 6.5.
            val onBackground = ensureContrast(blendColors(0.10f, 0xFF211D28.toInt(), primary), background, 10.0)
            val onSurface = ensureContrast(blendColors(0.10f, 0xFF211D28.toInt(), primary), surface, 10.0)
            val primaryContainer = blendColors(0.26f, 0xFFFFFFFF.toInt(), neutralSeed)
            // The container itself tints toward neutralSeed, but its text tints toward primary.
            val onPrimaryContainer = ensureContrast(blendColors(0.35f, 0xFF211D28.toInt(), primary), primaryContainer, 7.0)
            val secondaryContainer = blendColors(0.23f, 0xFFFFFFFF.toInt(), secondary)
            val onSecondaryContainer = ensureContrast(blendColors(0.35f, 0xFF211D28.toInt(), secondary), secondaryContainer, 6.5)
            val tertiaryContainer = blendColors(0.23f, 0xFFFFFFFF.toInt(), tertiary)
            val onTertiaryContainer = ensureContrast(blendColors(0.35f, 0xFF211D28.toInt(), tertiary), tertiaryContainer, 6.5)
            lightColorScheme(
                primary = Color(primary),
                onPrimary = Color(pickReadableText(primary)),
                primaryContainer = Color(primaryContainer),
                onPrimaryContainer = Color(onPrimaryContainer),
                inversePrimary = Color(blendColors(0.55f, primary, 0xFFFFFFFF.toInt())),
                secondary = Color(secondary),
                onSecondary = Color(pickReadableText(secondary)),
                secondaryContainer = Color(secondaryContainer),
                onSecondaryContainer = Color(onSecondaryContainer),
                tertiary = Color(tertiary),
                onTertiary = Color(pickReadableText(tertiary)),
                tertiaryContainer = Color(tertiaryContainer),
                onTertiaryContainer = Color(onTertiaryContainer),
                background = Color(background),
                onBackground = Color(onBackground),
                surface = Color(surface),
                onSurface = Color(onSurface),
                surfaceVariant = Color(blendColors(0.17f, 0xFFFFFFFF.toInt(), neutralSeed)),
                onSurfaceVariant = Color(ensureContrast(blendColors(0.16f, 0xFF5D5768.toInt(), primary), surface, 4.6)),
                surfaceTint = Color(primary),
                inverseSurface = Color(blendColors(0.12f, 0xFF2D2A34.toInt(), primary)),
                inverseOnSurface = Color(blendColors(0.08f, 0xFFFFFFFF.toInt(), neutralSeed)),
                error = Color(0xFFD95B6E),
                onError = Color.White,
                errorContainer = Color(0xFFFFD9DF),
                onErrorContainer = Color(0xFF5D1323),
                outline = Color(blendColors(0.24f, 0xFF8C8496.toInt(), primary)),
                outlineVariant = Color(blendColors(0.28f, 0xFFFFFFFF.toInt(), primary)),
                surfaceBright = Color(blendColors(0.05f, 0xFFFFFFFF.toInt(), neutralSeed)),
                surfaceContainer = Color(blendColors(0.14f, 0xFFFFFFFF.toInt(), neutralSeed)),
                surfaceContainerHigh = Color(blendColors(0.18f, 0xFFFFFFFF.toInt(), neutralSeed)),
                surfaceContainerHighest = Color(blendColors(0.22f, 0xFFFFFFFF.toInt(), neutralSeed)),
                surfaceContainerLow = Color(blendColors(0.11f, 0xFFFFFFFF.toInt(), neutralSeed)),
                surfaceContainerLowest = Color(blendColors(0.05f, 0xFFFFFFFF.toInt(), neutralSeed)),
                surfaceDim = Color(blendColors(0.14f, 0xFFFFFFFF.toInt(), neutralSeed)),
            )
        }
    }

    /**
     * 构建课程卡主题调色板。
     *
     * @param seedArgb 课程主色。
     * @param isDark 是否为深色模式。
     * @param isTinted 是否按课程主色进行自动着色。
     * @param isHero 是否为 hero 样式。
     * @param surfaceAlpha 背景透明度。
     */
    fun buildPalette(
        seedArgb: Int,
        isDark: Boolean,
        isTinted: Boolean,
        isHero: Boolean,
        surfaceAlpha: Float,
    ): CourseCardColors {
        // The floor of 0.05 keeps a zero or negative alpha from hiding the card entirely; values
        // above 1 become 1.
        val alpha = surfaceAlpha.coerceIn(0.05f, 1f)
        // Hero cards ignore seedArgb and isTinted and use fixed grey tones; container alpha is
        // alpha + 0.24 held within 0.28 to 0.72, so 0.3 gives 0.54 and 1.0 gives 0.72.
        if (isHero) {
            return if (isDark) {
                val containerBase = Color(0xFF32303B.toInt())
                CourseCardColors(
                    container = containerBase.copy(alpha = (alpha + 0.24f).coerceIn(0.28f, 0.72f)),
                    border = Color(0xFF565263.toInt()).copy(alpha = 0.50f),
                    primaryText = Color(0xFFDCD8E5.toInt()),
                    secondaryText = Color(0xFFDCD8E5.toInt()).copy(alpha = 0.85f),
                    tertiaryText = Color(0xFFDCD8E5.toInt()).copy(alpha = 0.72f),
                )
            } else {
                // A pale grey: the red channel goes from 255 toward 0x8F = 143 by 24 percent, 255
                // - 112 * 0.24 = 228.12, which rounds to 228.
                val containerBase = Color(blendColors(0.24f, 0xFFFFFFFF.toInt(), 0xFF8F8999.toInt()))
                CourseCardColors(
                    container = containerBase.copy(alpha = (alpha + 0.24f).coerceIn(0.28f, 0.72f)),
                    border = Color(blendColors(0.40f, 0xFFFFFFFF.toInt(), 0xFF8F8999.toInt())).copy(alpha = 0.55f),
                    primaryText = Color(0xFF4C4757.toInt()),
                    secondaryText = Color(0xFF4C4757.toInt()).copy(alpha = 0.85f),
                    tertiaryText = Color(0xFF4C4757.toInt()).copy(alpha = 0.75f),
                )
            }
        }
        // Untinted cards show the seed as-is at the chosen alpha, with white text and no border;
        // no contrast check is made against the seed.
        if (!isTinted) {
            val background = Color(seedArgb).copy(alpha = alpha)
            val primaryText = Color.White
            return CourseCardColors(
                container = background,
                border = null,
                primaryText = primaryText,
                secondaryText = primaryText.copy(alpha = 0.92f),
                tertiaryText = primaryText.copy(alpha = 0.84f),
            )
        }
        // Light tinted cards: the text keeps the seed's hue but takes a fixed value of 0.34 and a
        // reduced saturation, then is darkened further if it falls short of 5.2:1 against the pale
        // tint.
        if (!isDark) {
            // Light mode: keep color-themed background, improve typography contrast.
            val softBlend = blendColors(0.29f, 0xFFFFFFFF.toInt(), seedArgb)
            // The border sits closer to the seed than the container (56 against 29 percent), so it
            // shows as a darker edge around the pale fill.
            val borderBlend = blendColors(0.56f, 0xFFFFFFFF.toInt(), seedArgb)
            val srcHsv = toHsv(seedArgb)
            // Example with 0xFFE06D94: saturation is (224 - 109) / 224 = 0.514, times 0.78 gives
            // 0.401, which is inside 0.24 to 0.72, so the text is that hue at saturation 0.401 and
            // value 0.34.
            val baseText = hsvToArgb(
                hue = srcHsv[0],
                saturation = (srcHsv[1] * 0.78f).coerceIn(0.24f, 0.72f),
                value = 0.34f
            )
            // Contrast is measured against softBlend as an opaque color, while the container below
            // is drawn at an alpha of at least 0.76.
            val strongText = ensureContrast(baseText, softBlend, 5.2)
            // Alpha is floored at 0.76, so surfaceAlpha 0.3 gives 0.76 while 0.9 stays 0.9.
            val background = Color(softBlend).copy(alpha = alpha.coerceAtLeast(0.76f))
            val primaryText = Color(strongText)
            return CourseCardColors(
                container = background,
                border = Color(borderBlend).copy(alpha = 0.85f),
                primaryText = primaryText,
                secondaryText = primaryText.copy(alpha = 0.86f),
                tertiaryText = primaryText.copy(alpha = 0.76f),
            )
        }

        // Dark mode: darker background, high-brightness text for better contrast.
        val softBlend = blendColors(0.36f, 0xFF1E1C26.toInt(), seedArgb)
        // Dark tinted cards: the fill is a dark base moved 36 percent toward the seed, and the
        // border is the seed moved 30 percent toward white.
        val borderBlend = blendColors(0.30f, seedArgb, 0xFFFFFFFF.toInt())
        // Text starts at 84 percent of the way from the seed to white.
        val brightText = blendColors(0.84f, seedArgb, 0xFFFFFFFF.toInt())
        // If 5.2:1 is not met, the text moves toward white in steps of 0.1; step 10 is pure white,
        // so the result is brightText, some lifted tone, or white.
        val readableText = if (contrastRatio(brightText, softBlend) >= 5.2) {
            brightText
        } else {
            val brighter = (1..10).firstNotNullOfOrNull { step ->
                val t = step / 10f
                val lifted = blendColors(t, brightText, 0xFFFFFFFF.toInt())
                if (contrastRatio(lifted, softBlend) >= 5.2) lifted else null
            }
            // Reached only when even pure white misses 5.2:1; white is still used.
            brighter ?: 0xFFFFFFFF.toInt()
        }
        // Uses the same 0.76 alpha floor as the light tinted branch.
        val background = Color(softBlend).copy(alpha = alpha.coerceAtLeast(0.76f))
        val primaryText = Color(readableText)
        return CourseCardColors(
            container = background,
            border = Color(borderBlend).copy(alpha = 0.45f),
            primaryText = primaryText,
            secondaryText = primaryText.copy(alpha = 0.88f),
            tertiaryText = primaryText.copy(alpha = 0.78f),
        )
    }

    /**
     * Forwards the same arguments to buildPalette, so its result always equals buildPalette's.
     */
    fun cardPalette(seedArgb: Int, isDark: Boolean, isTinted: Boolean, isHero: Boolean, surfaceAlpha: Float) =
        buildPalette(seedArgb, isDark, isTinted, isHero, surfaceAlpha)

    /**
     * Forwards unchanged to buildPalette as well, so it returns the same palette as cardPalette.
     */
    fun cardTone(seedArgb: Int, isDark: Boolean, isTinted: Boolean, isHero: Boolean, surfaceAlpha: Float) =
        buildPalette(seedArgb, isDark, isTinted, isHero, surfaceAlpha)

    /**
     * 计算颜色的相对亮度（WCAG）。
     *
     * 用于文本前景可读性选择。
     */
    fun luminance(colorArgb: Int): Double {
        // Only the RGB bytes are read, so alpha has no effect; white gives 1.0 and black gives
        // 0.0.
        val r = (colorArgb ushr 16) and 0xFF
        val g = (colorArgb ushr 8) and 0xFF
        val b = colorArgb and 0xFF
        return 0.2126 * linearizeChannel(r) + 0.7152 * linearizeChannel(g) + 0.0722 * linearizeChannel(b)
    }

    /**
     * 线性化单个通道 gamma 值。
     *
     * @param channel channel value in [0, 255]
     * @return linearized channel value used by WCAG luminance formula
     */
    fun linearizeChannel(channel: Int): Double {
        // Example: channel 128 gives c = 0.502, so ((0.502 + 0.055) / 1.055) ^ 2.4 is about 0.216.
        val c = channel / 255.0
        return if (c <= 0.03928) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)
    }

    /**
     * 计算两个颜色的对比度（WCAG contrast ratio）。
     *
     * @param foregroundArgb foreground color
     * @param backgroundArgb background color
     * @return contrast ratio, typically in [1, 21]
     */
    fun contrastRatio(foregroundArgb: Int, backgroundArgb: Int): Double {
        // Ordering the two luminances makes the ratio the same whichever color is passed first;
        // white on black gives 1.05 / 0.05 = 21.
        val l1 = luminance(foregroundArgb)
        val l2 = luminance(backgroundArgb)
        val lighter = maxOf(l1, l2)
        val darker = minOf(l1, l2)
        return (lighter + 0.05) / (darker + 0.05)
    }

    /**
     * 颜色转 HSV（hue/sat/value）表示。
     *
     * @param rgb ARGB color
     * @return float array `[h, s, v]` where h in [0, 360), s/v in [0, 1]
     */
    fun toHsv(rgb: Int): FloatArray {
        // Alpha is dropped; the hue returned is in degrees.
        val r = ((rgb ushr 16) and 0xFF) / 255f
        val g = ((rgb ushr 8) and 0xFF) / 255f
        val b = (rgb and 0xFF) / 255f
        val max = max(r, max(g, b))
        val min = min(r, min(g, b))
        val delta = max - min
        val h = when {
            delta < 0.00001f -> 0f
            max == r -> 60f * (((g - b) / delta) % 6f)
            max == g -> 60f * (((b - r) / delta) + 2f)
            else -> 60f * (((r - g) / delta) + 4f)
        }
        val s = if (max < 0.00001f) 0f else delta / max
        return floatArrayOf(if (h < 0f) h + 360f else h, s, max)
    }

    /**
     * HSV 转 ARGB。
     *
     * @param hue 色相，范围会自动规整到 [0, 360)
     * @param saturation 饱和度，范围 [0, 1]
     * @param value 明度，范围 [0, 1]
     * @return ARGB 颜色值
     */
    fun hsvToArgb(hue: Float, saturation: Float, value: Float): Int {
        // The double modulo maps negative hues into range, so -30 becomes 330 and 370 becomes 10.
        val h = ((hue % 360f) + 360f) % 360f
        val s = saturation.coerceIn(0f, 1f)
        val v = value.coerceIn(0f, 1f)
        val c = v * s
        // x is the middle component of the sector; c is the largest before m is added back.
        val x = c * (1f - kotlin.math.abs((h / 60f) % 2f - 1f))
        val m = v - c
        // Each 60-degree sector decides which channel holds c, which holds x and which is 0.
        val (r, g, b) = when {
            h < 60f -> Triple(c, x, 0f)
            h < 120f -> Triple(x, c, 0f)
            h < 180f -> Triple(0f, c, x)
            h < 240f -> Triple(0f, x, c)
            h < 300f -> Triple(x, 0f, c)
            else -> Triple(c, 0f, x)
        }
        val red = ((r + m) * 255f).roundToInt().coerceIn(0, 255)
        val green = ((g + m) * 255f).roundToInt().coerceIn(0, 255)
        val blue = ((b + m) * 255f).roundToInt().coerceIn(0, 255)
        // The result is always fully opaque, so every color built through HSV loses the input's
        // alpha.
        return (0xFF shl 24) or (red shl 16) or (green shl 8) or blue
    }

    /**
     * 在起始色与目标色之间做线性插值（含 alpha 通道）。
     *
     * @param ratio 0 完全为起始色，1 完全为目标色
     */
    fun blendColors(ratio: Float, startArgb: Int, endArgb: Int): Int {
        // Ratios outside 0..1 are clamped, so 1.5 behaves as 1.
        val t = ratio.coerceIn(0f, 1f)
        val startA = (startArgb ushr 24) and 0xFF
        val startR = (startArgb ushr 16) and 0xFF
        val startG = (startArgb ushr 8) and 0xFF
        val startB = startArgb and 0xFF

        val endA = (endArgb ushr 24) and 0xFF
        val endR = (endArgb ushr 16) and 0xFF
        val endG = (endArgb ushr 8) and 0xFF
        val endB = endArgb and 0xFF

        // Alpha is interpolated too, so blending toward a translucent color gives a translucent
        // result; with 0xFF on both ends the result stays opaque.
        val a = (startA + (endA - startA) * t).roundToInt().coerceIn(0, 255)
        val r = (startR + (endR - startR) * t).roundToInt().coerceIn(0, 255)
        val g = (startG + (endG - startG) * t).roundToInt().coerceIn(0, 255)
        val b = (startB + (endB - startB) * t).roundToInt().coerceIn(0, 255)
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    /**
     * 保证目标颜色与背景的最小对比度。
     *
     * 算法：
     * - 若初始对比度达标，直接返回；
     * - 否则逐步降明度重试若干轮；
     * - 若仍不达标，在固定深色与最后一个候选中选择与背景对比度更高的一个。
     */
    fun ensureContrast(colorArgb: Int, backgroundArgb: Int, minRatio: Double): Int {
        // A color that already passes is returned untouched, alpha included.
        val baseContrast = contrastRatio(colorArgb, backgroundArgb)
        if (baseContrast >= minRatio) return colorArgb

        // Only value is lowered; hue and saturation are kept, so this makes colors darker and
        // never lighter.
        val hsv = toHsv(colorArgb)
        var v = hsv[2]
        var best = colorArgb
        // Twelve steps of 0.05 with a floor of 0.05: starting from 0.40, the seventh step reaches
        // 0.05 and the remaining steps repeat that same candidate.
        repeat(12) {
            v = (v - 0.05f).coerceAtLeast(0.05f)
            val candidate = hsvToArgb(hsv[0], hsv[1], v)
            // best always holds the last candidate tried, not the one with the highest ratio.
            best = candidate
            if (contrastRatio(candidate, backgroundArgb) >= minRatio) {
                return candidate
            }
        }

        // Fallback: if still unreadable, use the fixed dark neutral when it contrasts at least as well.
        val fallbackDark = 0xFF141218.toInt()
        // On a tie the fixed dark neutral wins.
        return if (contrastRatio(fallbackDark, backgroundArgb) >= contrastRatio(best, backgroundArgb)) {
            fallbackDark
        } else {
            best
        }
    }

    /**
     * 选择高可读前景色（白/近黑）。
     *
     * 优先白色；若对比度不足再在两者之间比较。
     */
    fun pickReadableText(backgroundArgb: Int): Int {
        // White wins whenever it reaches 3.2:1, even if the near-black scores higher; below that
        // the higher ratio wins and ties go to white.
        val onWhite = contrastRatio(0xFFFFFFFF.toInt(), backgroundArgb)
        val onBlack = contrastRatio(0xFF231D27.toInt(), backgroundArgb)
        return when {
            onWhite >= 3.2 -> 0xFFFFFFFF.toInt()
            onWhite >= onBlack -> 0xFFFFFFFF.toInt()
            else -> 0xFF231D27.toInt()
        }
    }

    /**
     * 浅色主题下的主色处理：饱和度不低于 0.26，明度不高于 0.80。
     */
    fun toPastel(colorArgb: Int): Int {
        // A grey seed, whose hue toHsv reports as 0, comes out as a muted red because saturation
        // is raised to 0.26.
        val hsv = toHsv(colorArgb)
        val newS = hsv[1].coerceAtLeast(0.26f)
        val newV = hsv[2].coerceAtMost(0.80f)
        return hsvToArgb(hsv[0], newS, newV)
    }

    /**
     * 将颜色调为深色模式下的柔和色。
     */
    fun toSoftTone(colorArgb: Int): Int {
        // Both saturation and value are clamped, so a near-black seed is lifted to at least 0.80
        // value; a grey seed turns reddish for the same reason as in toPastel.
        val hsv = toHsv(colorArgb)
        val softS = hsv[1].coerceIn(0.24f, 0.56f)
        val softV = hsv[2].coerceIn(0.80f, 0.94f)
        return hsvToArgb(hsv[0], softS, softV)
    }

    /**
     * 解析 `RRGGBB` / `AARRGGBB`（可带 `#` 前缀）颜色字符串；无法解析时返回 null。
     */
    fun parseHexColor(hex: String): Int? {
        // Surrounding spaces and one leading '#' are removed; the string is parsed before its
        // length is checked.
        val digits = hex.trim().removePrefix("#")
        val value = digits.toLongOrNull(16) ?: return null
        // Six digits are forced opaque, so "#E06D94" gives 0xFFE06D94; eight digits are used as
        // AARRGGBB as written; other lengths give null.
        return when (digits.length) {
            6 -> (0xFF000000L or value).toInt()
            8 -> value.toInt()
            else -> null
        }
    }

    /**
     * 解析颜色字符串，失败时返回 [fallback]。
     */
    fun parseHexColorOr(fallback: Int, hex: String): Int {
        // The fallback comes first in the parameter list, before the string.
        return parseHexColor(hex) ?: fallback
    }

    /**
     * 将 Compose [Color] 转为 ARGB 整数。
     */
    fun colorToArgb(color: Color): Int {
        // Each component from 0 to 1 is scaled and rounded, so alpha 0.5 gives 127.5, which rounds
        // to 128.
        val a = (color.alpha * 255f).roundToInt().coerceIn(0, 255)
        val r = (color.red * 255f).roundToInt().coerceIn(0, 255)
        val g = (color.green * 255f).roundToInt().coerceIn(0, 255)
        val b = (color.blue * 255f).roundToInt().coerceIn(0, 255)
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    /**
     * 按角度旋转色相，保持饱和度与明度不变。
     */
    fun rotateHue(colorArgb: Int, degrees: Float): Int {
        // Going through hsvToArgb makes the result opaque; a grey input stays grey because its
        // saturation is 0.
        val hsv = toHsv(colorArgb)
        return hsvToArgb(((hsv[0] + degrees) % 360f + 360f) % 360f, hsv[1], hsv[2])
    }
}
