@file:JvmName("ImageLoaderLocals")

package imagestate

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import coil.ImageLoader

/** The image loader that a screen provides to its images; null: they use the app's shared loader. */
@JvmField
val localImageLoader: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null }
