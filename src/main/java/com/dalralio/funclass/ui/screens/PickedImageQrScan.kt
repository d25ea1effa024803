/*
 * Decodes a QR code from a picked image on the IO dispatcher and reports the text through
 * callbacks. PickedImageQrScan raises the scanning flag around decodeQrImage, turns any exception
 * into null, and sends blank or null text to onFailure. decodeQrImage downsamples the image, then
 * tries the full bitmap, two centre crops and two shrunk copies, returning the first text found.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.ui.components.QrCodeBitmapDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PickedImageQrScan(
    resultHandled: AtomicBoolean,
    onResult: (String) -> Unit,
    onComplete: () -> Unit,
    onFailure: (String) -> Unit,
    scanning: MutableState<Boolean>,
    context: Context,
    uri: Uri
) {
    scanning.value = true
    val decoded = withContext(Dispatchers.IO) {
        runCatching { decodeQrImage(context, uri) }.getOrNull()
    }
    scanning.value = false
    if (!decoded.isNullOrBlank()) {
        // compareAndSet lets only the first caller sharing this flag deliver a result; later ones
        // drop their text.
        if (resultHandled.compareAndSet(false, true)) {
            onResult(decoded)
            onComplete()
        }
    } else {
        onFailure("未在图片中识别到二维码，请选择更清晰的课表二维码图片")
    }
}

private fun decodeQrImage(context: Context, uri: Uri): String? {
    val resolver = context.contentResolver
    // This pass reads only dimensions, which consumes the stream, so the stream is opened again
    // below.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    resolver.openInputStream(uri)?.use { input ->
        BitmapFactory.decodeStream(input, null, bounds)
    }
    // With no dimensions read, for example because the stream could not be opened, the image
    // counts as unreadable.
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

    val maxSide = 2048
    var sampleSize = 1
    // Doubles the sample size until the longer side fits 2048; for example, 5000×3000 gives 2500
    // at 2 and 1250 at 4, so 4 is used.
    while (maxOf(bounds.outWidth / sampleSize, bounds.outHeight / sampleSize) > maxSide) {
        sampleSize *= 2
    }

    val bitmap = resolver.openInputStream(uri)?.use { input ->
        BitmapFactory.decodeStream(input, null, BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        })
    } ?: return null

    // 带透明通道或非 ARGB_8888 的图片绘制到白底 ARGB_8888 位图上再识别
    val argbBitmap = if (bitmap.hasAlpha() || bitmap.config != Bitmap.Config.ARGB_8888) {
        // The source is drawn onto an opaque white ARGB_8888 copy, so transparent areas end up
        // white before decoding.
        val converted = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(converted)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        if (converted != bitmap) {
            bitmap.recycle()
        }
        converted
    } else {
        bitmap
    }

    return try {
        // 先直接识别原图，再依次尝试中心裁剪与缩小。
        QrCodeBitmapDecoder.decodeQrCode(argbBitmap)?.let { return it }

        val side = minOf(argbBitmap.width, argbBitmap.height)
        if (side >= 120) {
            for (fraction in listOf(0.75f, 0.58f)) {
                // Each crop is a centred square of 75% then 58% of the shorter side, at least 64;
                // for example, 1000×800 first gives a 600 square at (200, 100).
                val crop = maxOf((side * fraction).toInt(), 64)
                val cropX = maxOf((argbBitmap.width - crop) / 2, 0)
                val cropY = maxOf((argbBitmap.height - crop) / 2, 0)
                val cropped = Bitmap.createBitmap(argbBitmap, cropX, cropY, crop, crop)
                try {
                    QrCodeBitmapDecoder.decodeQrCode(cropped)?.let { return it }
                } finally {
                    // createBitmap can return the source itself, so only a distinct copy is
                    // recycled; argbBitmap is freed in the outer finally.
                    if (cropped != argbBitmap) {
                        cropped.recycle()
                    }
                }
            }
        }

        // 长边大于目标尺寸时，依次缩小到 1000 / 600 后再试。
        val scaledTargets = listOf(1000, 600)
        for (target in scaledTargets) {
            val current = maxOf(argbBitmap.width, argbBitmap.height)
            if (current <= target) continue
            // For example, 2048×1536 at target 1000 gives a ratio of 0.488 and a 1000×750 copy.
            val ratio = target.toFloat() / current.toFloat()
            val scaled = Bitmap.createScaledBitmap(
                argbBitmap,
                maxOf((argbBitmap.width * ratio).toInt(), 1),
                maxOf((argbBitmap.height * ratio).toInt(), 1),
                true
            )
            try {
                QrCodeBitmapDecoder.decodeQrCode(scaled)?.let { return it }
            } finally {
                if (scaled != argbBitmap) {
                    scaled.recycle()
                }
            }
        }
        null
    } finally {
        // Runs on every exit, including the early returns from successful decodes, so the working
        // bitmap is recycled each time.
        argbBitmap.recycle()
    }
}
