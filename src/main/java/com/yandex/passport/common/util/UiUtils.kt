package com.yandex.passport.common.util

import android.graphics.RectF
import android.graphics.Bitmap
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil
import kotlin.math.roundToInt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.concurrent.atomic.AtomicInteger

/** UI helpers of the sign-in screens: result registry keys, the message dialog, the picker's frames. */
object UiUtils {
    private val nextKey = AtomicInteger()

    /** A key of its own for each launcher registered with an activity result registry. */
    fun createRegistryKey(): String = "passport_activity_result_" + nextKey.getAndIncrement()

    /** A dialog showing [message] with one [confirmText] button. */
    @Composable
    fun MessageDialog(message: String, confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            text = { Text(message) },
        )
    }

    /** A picker cell: [content] in a frame of [modifier]; an [empty] cell shows the placeholder colour. */
    @Composable
    fun SelectableFrame(empty: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
        Box(if (empty) modifier.background(MaterialTheme.colorScheme.surfaceVariant) else modifier) {
            content()
        }
    }

    /**
     * The crop area (ui.crop's pieces): [image] is scaled to cover the area and drawn at that size, moved and
     * zoomed (1 to 4 times) by its layer (ImageOffsetDrawer); the crop frame, the full width and as high as the
     * image at that width (at most the area), sits centred with the rest dimmed (BitmapLayerDrawer); pinching
     * and dragging (CropGestureHandler/CropGestureTransform) move the image within the frame's bounds and report
     * the part inside the frame in the image's own pixels. Guess from the pieces: the states they share (zoom,
     * offset, the area's drawn width and height) are kept here.
     */
    @Composable
    fun CropArea(image: ImageBitmap, onCropRectChanged: (RectF) -> Unit) {
        BoxWithConstraints(Modifier.fillMaxSize().clipToBounds()) {
            val areaWidth = constraints.maxWidth
            val areaHeight = constraints.maxHeight
            if (areaWidth <= 0 || areaHeight <= 0 || areaWidth == Constraints.Infinity || areaHeight == Constraints.Infinity) {
                return@BoxWithConstraints
            }
            // image pixels to screen pixels at zoom 1; the crop pieces divide by it to report image pixels
            val minScale = maxOf(areaWidth.toFloat() / image.width, areaHeight.toFloat() / image.height)
            val scaled = remember(image, minScale) {
                Bitmap.createScaledBitmap(
                    image.asAndroidBitmap(),
                    ceil(image.width * minScale).toInt(),
                    ceil(image.height * minScale).toInt(),
                    true,
                ).asImageBitmap()
            }
            val frameHeight = minOf(areaHeight, (image.height * areaWidth.toFloat() / image.width).roundToInt())
            // IntSize packed: width high 32 bits, height low
            val frame = (areaWidth.toLong() shl 32) or (frameHeight.toLong() and 0xFFFFFFFFL)
            val zoom = remember(scaled) { mutableFloatStateOf(1f) }
            val offset = remember(scaled) { mutableStateOf<Any>(geometry.Offset(0L)) }
            val drawnWidth = remember(scaled) { mutableFloatStateOf(areaWidth.toFloat()) }
            val drawnHeight = remember(scaled) { mutableFloatStateOf(areaHeight.toFloat()) }
            val cropRect = remember(scaled) { RectF() }
            LaunchedEffect(scaled, frame) {
                // before any gesture: the frame over the middle of the image
                val left = (scaled.width - areaWidth) / 2f / minScale
                val top = (scaled.height - frameHeight) / 2f / minScale
                cropRect.set(left, top, left + areaWidth / minScale, top + frameHeight / minScale)
                onCropRectChanged(cropRect)
            }
            val transform = ui.crop.ImageOffsetDrawer(scaled, drawnWidth, drawnHeight, offset, zoom)
            Image(
                scaled,
                null,
                Modifier
                    .wrapContentSize(Alignment.TopStart, unbounded = true)
                    .graphicsLayer { transform.invoke(graphics.LayerScope(this)) },
                alignment = Alignment.TopStart,
                contentScale = ContentScale.None,
            )
            val overlay = ui.crop.BitmapLayerDrawer(drawnHeight, drawnWidth, Color.Black.copy(alpha = 0.6f).value.toLong(), frame)
            val gestures = ui.crop.CropGestureHandler(scaled, frame, onCropRectChanged, cropRect, minScale, zoom, drawnHeight, offset)
            Box(
                Modifier
                    .matchParentSize()
                    .pointerInput(scaled, frame, gestures)
                    .drawWithContent { overlay.invoke(layout.LayoutDrawScope(this)) },
            )
        }
    }
}
