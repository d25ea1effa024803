/*
 * Writes bitmap as PNG to uri and returns what compress reports; a null stream gives false, and
 * any Throwable, including a failed open, is caught and also gives false.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveQrPng(context: Context, uri: Uri, bitmap: Bitmap): Boolean {
    return try {
        val outputStream = context.contentResolver.openOutputStream(uri)

        val saved = if (outputStream != null) {
            outputStream.use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }

        } else {
            false
        }
        saved
    } catch (thr: Throwable) {
        false
    }
}
