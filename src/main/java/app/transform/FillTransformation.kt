/*
 * Resolves a target bitmap size from a Coil Size, then paints the input into a new bitmap of that
 * size through a scaled, translated BitmapShader. The input is never drawn directly; the shader's
 * local matrix does all placement, and the full-canvas path decides what gets painted. Every
 * instance is treated as equal, so caching sees one identical transformation.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.decode.DecodeUtils
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import kotlin.math.roundToInt

/**
 * A [BitmapTransformation] that scales the input to cover the requested size, centered,
 * cropping whatever overflows.
 */
class FillTransformation : BitmapTransformation {

  override fun transform(input: Bitmap, size: Size): Bitmap {
    val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    // Size.ORIGINAL keeps the input dimensions, two pixel dimensions are used as given, and any
    // other mix derives the size from the one known side.
    val (width, height) = if (size == Size.ORIGINAL) {
      input.width to input.height
    } else {
      val widthPx = size.width
      val heightPx = size.height
      if (widthPx is Dimension.Pixels && heightPx is Dimension.Pixels) {
        widthPx.px to heightPx.px
      } else {
        // With Scale.FILL the larger ratio wins, so a 200x100 input with width 400 and height
        // undefined gives multiplier 2 and output 400x200.
        val multiplier = DecodeUtils.computeSizeMultiplier(
          srcWidth = input.width,
          srcHeight = input.height,
          dstWidth = (widthPx as? Dimension.Pixels)?.px ?: Int.MIN_VALUE,
          dstHeight = (heightPx as? Dimension.Pixels)?.px ?: Int.MIN_VALUE,
          scale = Scale.FILL
        )
        Pair((input.width * multiplier).roundToInt(), (multiplier * input.height).roundToInt())
      }
    }
    // A null config falls back to ARGB_8888, because createBitmap needs a concrete config.
    val config = input.config ?: Bitmap.Config.ARGB_8888
    val output = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(output)
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
    val matrix = Matrix()
    val scale = DecodeUtils.computeSizeMultiplier(
      srcWidth = input.width,
      srcHeight = input.height,
      dstWidth = width,
      dstHeight = height,
      scale = Scale.FILL
    ).toFloat()
    // For a 200x100 input drawn into 100x100, FILL picks scale 1.0, so dx is -50 and dy is 0,
    // cropping 50 pixels from each side.
    val dx = (width - input.width * scale) / 2
    val dy = (height - input.height * scale) / 2
    matrix.setTranslate(dx, dy)
    // Pre-scaling means the scale is applied before the translation, so dx and dy stay in output
    // pixels.
    matrix.preScale(scale, scale)
    paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }

    // All corner radii are zero, so the path covers the whole canvas.
    val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
    val path = Path().apply {
      addRoundRect(
        rect,
        floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f),
        Path.Direction.CW
      )
    }
    canvas.drawPath(path, paint)
    return output
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is FillTransformation
  }

  /**
   * Hashes four zero floats, which gives the same constant for every instance and so stays
   * consistent with equals.
   */
  override fun hashCode(): Int {
    var result = 0f.hashCode()
    result = 31 * result + 0f.hashCode()
    result = 31 * result + 0f.hashCode()
    result = 31 * result + 0f.hashCode()
    return result
  }
}
