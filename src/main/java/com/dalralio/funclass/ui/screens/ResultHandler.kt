/*
 * Stores a picked result into two states and branches on arg. With arg 0, the input is cast to
 * ShareCodeRepository.GeneratedShareOutput and put into pickedState. Its portableToken is encoded
 * by QrMatrixEncoder into a Bitmap that goes into loadingState, or null goes there if the token is
 * empty or encoding or drawing fails. With any other arg, the input is cast to LocalDate and
 * stored, and loadingState is set to false. An input of the wrong type throws ClassCastException
 * at the cast, and the method returns Unit.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.graphics.Bitmap
import androidx.compose.runtime.C1_2
import com.dalralio.funclass.core.sync.ShareCodeRepository
import com.dalralio.funclass.ui.components.QrCodeDecoder
import encoder.QrMatrixEncoder
import java.time.LocalDate

class ResultHandler(
    val pickedState: C1_2<Any?>,
    val loadingState: C1_2<Any?>,
    val arg: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (arg) {
            0 -> {
                val output = input as ShareCodeRepository.GeneratedShareOutput
                pickedState.value = output
                val content = output.portableToken
                // 根据分享内容生成二维码位图，失败时为 null
                val qrBitmap = runCatching {
                    // An empty token skips encoding entirely. An encoder failure is caught by the
                    // inner runCatching, and a failure while building the Bitmap is caught by the
                    // outer one.
                    val matrix = if (content.length == 0) {
                        null
                    } else {
                        runCatching { QrMatrixEncoder.encode(content, QrCodeDecoder.hints) }.getOrNull()
                    }
                    if (matrix == null) {
                        null
                    } else {
                        val width = matrix.d
                        val height = matrix.e
                        // For example, a 25 by 25 matrix gives 625 pixels, with (x, y) stored at y
                        // * width + x. This is the row-major layout that setPixels reads with
                        // stride width.
                        val pixels = IntArray(width * height)
                        for (y in 0 until height) {
                            val offset = y * width
                            for (x in 0 until width) {
                                // Set modules get -16777216 and unset ones get -1, both as packed
                                // ARGB ints for the ARGB_8888 bitmap.
                                pixels[offset + x] = if (matrix.b(x, y)) -16777216 else -1
                            }
                        }
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                        bitmap
                    }
                }.getOrNull()
                // After this branch loadingState holds a Bitmap or null, while the other branch
                // writes false, so readers can see three kinds of value.
                loadingState.value = qrBitmap
            }
            else -> {
                val date = input as LocalDate
                pickedState.value = date
                loadingState.value = false
            }
        }
        return Unit
    }
}
