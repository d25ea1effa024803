/*
 * Reduces a pixel array to at most five ARGB swatches. Every pixel that is opaque enough adds to
 * an overall RGB average. Pixels that are also not too grey, dark or washed out go into one of 24
 * hue buckets, weighted toward strong saturation and mid-high brightness. Each bucket's weighted
 * mean color has its saturation and value clamped, buckets are taken heaviest first, and hues
 * within 24 degrees of a kept one are dropped. If nothing survives, a muted color built from the
 * overall average is returned.
 */
package com.dalralio.funclass.ui.theme

import kotlin.math.abs
import kotlin.math.roundToInt

object PaletteExtractor {
    fun extractPalette(colors: IntArray): List<Int> {
        if (colors.isEmpty()) return emptyList()
        // 24 hue buckets of 15 degrees each
        val bucketWeights = DoubleArray(24)
        val bucketR = DoubleArray(24)
        val bucketG = DoubleArray(24)
        val bucketB = DoubleArray(24)
        var sumR = 0L
        var sumG = 0L
        var sumB = 0L
        var counted = 0

        colors.forEach { argb ->
            val alpha = (argb ushr 24) and 0xFF
            // Pixels with alpha below 128 are skipped entirely, including from the fallback
            // average.
            if (alpha < 128) return@forEach
            val r = (argb ushr 16) and 0xFF
            val g = (argb ushr 8) and 0xFF
            val b = argb and 0xFF
            sumR += r
            sumG += g
            sumB += b
            counted += 1
            val hsv = HsvUtils.toHsv(argb)
            val h = hsv[0]
            val s = hsv[1]
            val v = hsv[2]
            // Near-grey, near-black and near-white pixels still count toward the average but never
            // reach a bucket.
            if (s < 0.14f || v < 0.14f || (v > 0.96f && s < 0.18f)) return@forEach
            val hueIndex = (h / 15f).toInt().coerceIn(0, 23)
            // Saturation weight runs from 0.35 to 1. Brightness weight peaks at v = 0.68, for
            // example v = 0.3 gives 1 - 0.38 * 0.65 ≈ 0.753, floored at 0.25.
            val satWeight = 0.35f + s * 0.65f
            val brightnessWeight = (1f - abs(v - 0.68f) * 0.65f).coerceAtLeast(0.25f)
            val weight = (satWeight * brightnessWeight).toDouble()
            bucketWeights[hueIndex] += weight
            bucketR[hueIndex] += r * weight
            bucketG[hueIndex] += g * weight
            bucketB[hueIndex] += b * weight
        }

        val sortedBuckets = (0 until 24)
            .filter { bucketWeights[it] > 0.0 }
            .sortedWith(compareByDescending<Int> { bucketWeights[it] })

        val finalColors = mutableListOf<Int>()
        for (bucket in sortedBuckets) {
            val weight = bucketWeights[bucket]
            // Dividing by the total weight gives the bucket's weighted mean channel.
            val r = (bucketR[bucket] / weight).roundToInt().coerceIn(0, 255)
            val g = (bucketG[bucket] / weight).roundToInt().coerceIn(0, 255)
            val b = (bucketB[bucket] / weight).roundToInt().coerceIn(0, 255)
            val normalized = ((0xFF shl 24) or (r shl 16) or (g shl 8) or b)
            val hsv = HsvUtils.toHsv(normalized)
            finalColors += HsvUtils.hsvToArgb(
                h = hsv[0],
                s = hsv[1].coerceIn(0.34f, 0.72f),
                v = hsv[2].coerceIn(0.52f, 0.84f)
            )
        }

        val filtered = mutableListOf<Int>()
        val usedHues = mutableListOf<Float>()
        for (color in finalColors) {
            val hsv = HsvUtils.toHsv(color)
            val h = hsv[0]
            val tooClose = usedHues.any { used ->
                val diff = abs(used - h)
                // Hue distance wraps around the circle, so 350 and 10 differ by 20 and the later
                // one is dropped.
                minOf(diff, 360f - diff) < 24f
            }
            if (!tooClose) {
                filtered += color
                usedHues += h
            }
            if (filtered.size >= 5) break
        }

        // The fallback needs at least one opaque pixel; an all-transparent input returns an empty
        // list.
        if (filtered.isEmpty() && counted > 0) {
            val r = (sumR / counted).toInt().coerceIn(0, 255)
            val g = (sumG / counted).toInt().coerceIn(0, 255)
            val b = (sumB / counted).toInt().coerceIn(0, 255)
            val fallbackHsv = HsvUtils.toHsv((0xFF shl 24) or (r shl 16) or (g shl 8) or b)
            filtered += HsvUtils.hsvToArgb(
                h = if (fallbackHsv[1] < 0.08f) 245f else fallbackHsv[0],
                s = fallbackHsv[1].coerceIn(0.30f, 0.50f),
                v = 0.72f
            )
        }

        return filtered
    }
}
