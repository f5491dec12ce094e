package com.yandex.passport.common.util

import android.graphics.RectF
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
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
     * The crop area: [image] fills the area (the crop frame is the area itself); pinching zooms it
     * (1 to 5 times, never leaving the frame uncovered) and dragging moves it. After each change the
     * part of the image inside the frame is reported, in the image's pixels.
     */
    @Composable
    fun CropArea(image: ImageBitmap, onCropRectChanged: (RectF) -> Unit) {
        var zoom by remember(image) { mutableFloatStateOf(1f) }
        var offset by remember(image) { mutableStateOf(Offset.Zero) }
        BoxWithConstraints(Modifier.fillMaxSize().clipToBounds()) {
            val boxWidth = constraints.maxWidth.toFloat()
            val boxHeight = constraints.maxHeight.toFloat()
            val width = image.width.toFloat()
            val height = image.height.toFloat()
            // At zoom 1 the image just covers the frame (ContentScale.Crop).
            val base = maxOf(boxWidth / width, boxHeight / height)
            LaunchedEffect(image, zoom, offset, boxWidth, boxHeight) {
                val shown = base * zoom
                onCropRectChanged(
                    RectF(
                        width / 2 + (-boxWidth / 2 - offset.x) / shown,
                        height / 2 + (-boxHeight / 2 - offset.y) / shown,
                        width / 2 + (boxWidth / 2 - offset.x) / shown,
                        height / 2 + (boxHeight / 2 - offset.y) / shown,
                    ),
                )
            }
            Image(
                image,
                null,
                Modifier
                    .fillMaxSize()
                    .pointerInput(image, boxWidth, boxHeight) {
                        detectTransformGestures { _, pan, gestureZoom, _ ->
                            zoom = (zoom * gestureZoom).coerceIn(1f, 5f)
                            val shown = base * zoom
                            val maxX = (width * shown - boxWidth) / 2
                            val maxY = (height * shown - boxHeight) / 2
                            val moved = offset + pan
                            offset = Offset(moved.x.coerceIn(-maxX, maxX), moved.y.coerceIn(-maxY, maxY))
                        }
                    }
                    .graphicsLayer {
                        scaleX = zoom
                        scaleY = zoom
                        translationX = offset.x
                        translationY = offset.y
                    },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
