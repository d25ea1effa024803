/*
 * Decodes an image from a content URI on the IO dispatcher, first reading only its size and then
 * decoding a downsampled copy. It passes the pixels to PaletteExtractor and turns the returned
 * ARGB colors into distinct "#RRGGBB" strings. The first string becomes the primary color. Any
 * exception, missing stream, zero size or empty palette yields null.
 */
package com.dalralio.funclass.ui.theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BackgroundColorExtractor {
    suspend fun extractFromUri(context: Context, uri: Uri): ExtractedWallpaperColors? = withContext(Dispatchers.IO) {
        runCatching {
            // This first pass only fills outWidth and outHeight, so no pixel memory is allocated.
            val boundsOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, boundsOptions)
            }
            val longestEdge = maxOf(boundsOptions.outWidth, boundsOptions.outHeight)
            if (longestEdge <= 0) return@runCatching null

            var sampleSize = 1
            // The sample size doubles until the longest edge fits within 96 pixels; for a 4000 px
            // edge it ends at 64, giving about 62 px.
            while (longestEdge / sampleSize > 96) {
                sampleSize *= 2
            }

            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // A second stream is opened because the first one was consumed and closed by the
            // bounds pass.
            val bitmap = context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, options)
            } ?: return@runCatching null

            try {
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

                val extractedColors = PaletteExtractor.extractPalette(pixels)
                if (extractedColors.isEmpty()) return@runCatching null

                // Masking drops alpha and padStart keeps six digits, so 0xFF00A0FF becomes "a0ff",
                // then "#00A0FF".
                val hexColors = extractedColors.map { argb ->
                    "#" + argb.and(0xFFFFFF).toString(16).uppercase().padStart(6, '0')
                }.distinct()

                ExtractedWallpaperColors(
                    primaryHex = hexColors.first(),
                    swatchHexList = hexColors
                )
            } finally {
                // Recycling in finally frees the bitmap even if palette extraction throws.
                bitmap.recycle()
            }
        }.getOrNull()
    }
}
