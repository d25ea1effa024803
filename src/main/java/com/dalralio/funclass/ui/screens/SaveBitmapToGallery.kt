/*
 * Inserts a new image row into MediaStore's external images with the file name and PNG type, then
 * compresses the bitmap at full quality into that row's stream. The result is compress's own
 * success flag, and any thrown exception becomes false.
 */
package com.dalralio.funclass.ui.screens

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/** Writes a PNG into Pictures/FunClass through MediaStore; false when anything fails. */
internal fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String): Boolean = runCatching {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // RELATIVE_PATH exists only from API 29; earlier versions get MediaStore's default
        // location.
        if (Build.VERSION.SDK_INT >= 29) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/FunClass")
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
    resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
}.getOrDefault(false)
