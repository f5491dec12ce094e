package com.yandex.passport.internal.ui.bouncer.roundabout.avatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import coil.size.Size
import coil.transform.Transformation

/**
 * Frames a round avatar with a thin ring when showBorder is set (the selected account): the image
 * is drawn inset inside a canvas of targetSize pixels, the ring around it. Without a border the
 * image is left as it is.
 */
class AvatarBorderTransformation(private val targetSize: Int, private val showBorder: Boolean) : Transformation {
    override val cacheKey: String = "${AvatarBorderTransformation::class.java.name}:$targetSize:$showBorder"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (!showBorder) {
            return input
        }
        val side = if (targetSize > 0) targetSize else maxOf(input.width, input.height)
        val stroke = side / 24f
        val output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val inset = stroke * 2
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(input, Rect(0, 0, input.width, input.height), RectF(inset, inset, side - inset, side - inset), paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.GRAY
        canvas.drawCircle(side / 2f, side / 2f, side / 2f - stroke / 2, paint)
        return output
    }
}
