/*
 * Writes a QR bitmap to the gallery as a PNG on the IO dispatcher, then reports success or failure
 * through showSnackbar on the caller's context.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.Context
import android.graphics.Bitmap
import com.dalralio.funclass.ui.MainUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将二维码 Bitmap 保存到系统相册的协程函数。
 */
internal suspend fun saveQrCode(
    state: MainUiState,
    showSnackbar: (String) -> Unit,
    context: Context,
    bitmap: Bitmap,
) {
    val tableName = state.activeTable.name
    // The millisecond timestamp keeps repeated saves of one table under distinct names.
    val fileName = "${tableName}_课表二维码_${System.currentTimeMillis()}.png"
    val result = withContext(Dispatchers.IO) {
        saveBitmapToGallery(context, bitmap, fileName)
    }
    val msg = if (result) "二维码已保存到系统相册（Pictures/FunClass）" else "保存二维码失败"
    showSnackbar(msg)
}
