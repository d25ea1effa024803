/*
 * Draws a bitmap as a centered 200 dp image with 12 dp padding inside a hand-built composable
 * lambda. The BitmapPainter is kept in the composer's remembered slot and rebuilt only when the
 * ImageBitmap key changes or the slot is still empty.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

private class BitmapImageContent(private val bitmap: Bitmap) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // Work is skipped only when the low two bits of flags equal 2 and the composer is
        // skipping; any other flag value recomposes.
        if (flags and 3 != 2 || !composer!!.skipping) {
            val imageBitmap = bitmap.asImageBitmap()
            val modifier = Modifier.padding(12.dp)
                .size(200.dp)
            val alignment = Alignment.Center
            val scale = ContentScale.Fit

            val key = imageBitmap
            val keyChanged = composer!!.changed(key)
            val painter = composer!!.rememberedValue()
            // Composer.Empty marks a slot that has never been filled, as on the first composition.
            val needsRemember =
                keyChanged || painter === Composer.Empty
            val remembered = if (needsRemember) {
                val created = BitmapPainter(imageBitmap, filterQuality = FilterQuality.Low)
                composer!!.updateRememberedValue(created)
                created
            } else {
                // A reused slot value is cast to Painter, since this code stores only
                // BitmapPainter instances there.
                painter as Painter
            }

            composer!!.content { Image(
                painter = remembered,
                contentDescription = null,
                modifier = modifier,
                alignment = alignment,
                contentScale = scale
            ) }
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
