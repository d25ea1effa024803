package encoder

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/** Encodes text as a QR code matrix of 512×512 cells, several a module (zxing reads no code drawn at one pixel a module), plus the quiet-zone margin. */
object QrMatrixEncoder {
    fun encode(content: String, hints: Map<EncodeHintType, *>): QrMatrix =
        QrMatrix(QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512, hints))
}

/** The encoded matrix: `d` width, `e` height, `b(x, y)` whether the module is set. */
class QrMatrix(private val matrix: BitMatrix) {
    val d: Int get() = matrix.width
    val e: Int get() = matrix.height
    fun b(x: Int, y: Int): Boolean = matrix.get(x, y)
}
