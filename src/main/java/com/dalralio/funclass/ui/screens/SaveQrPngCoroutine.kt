/*
 * Writes a QR bitmap to the given Uri by running saveQrPng on Dispatchers.IO. After that returns,
 * it calls onResult with a success or failure message, back on the caller's context.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveQrPngCoroutine(
    onResult: (String?) -> Unit,
    context: Context,
    uri: Uri,
    bitmap: Bitmap
) {
    val saved = withContext(
        context = Dispatchers.IO,
        block = { saveQrPng(context, uri, bitmap) }
    )
    onResult(if (saved) "二维码图片已保存" else "保存二维码失败")
}
