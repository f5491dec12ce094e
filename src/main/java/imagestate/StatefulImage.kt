@file:JvmName("StatefulImage")

package imagestate

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.image.state.PainterLambda
import themepreview.DrawablePainter

/** The default identity of a request's image: its data, its memory cache key and its transformations. */
@JvmField
val defaultSource: ImageSource = ImageSource { request ->
    listOf(request.data, request.memoryCacheKey, request.transformations.map { it.cacheKey })
}

/**
 * Shows the image of [spec]: the request's placeholder first, then what the loader loads for it
 * (the error image when the load fails), passed through [transform] and drawn in [modifier]'s bounds
 * with [alignment] and [contentScale]. The load starts again when the image's identity changes.
 */
@Composable
fun StatefulImageInternal(
    spec: ImageSpec,
    modifier: Modifier,
    transform: PainterLambda,
    alignment: Alignment,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val request = spec.request
    val key = spec.source.keyOf(request)
    val shown = remember(key) { mutableStateOf(request.placeholder?.let(::DrawablePainter) as Painter?) }
    LaunchedEffect(key) {
        val drawable = spec.imageLoader.execute(request).drawable
        if (drawable != null) {
            shown.value = DrawablePainter(drawable)
        }
    }
    val painter = transform.invoke(shown.value)
    if (painter != null) {
        Image(painter, null, modifier, alignment, contentScale)
    } else {
        Box(modifier)
    }
}
