package graphics

/** Compose graphics' image bitmap (over an android.graphics.Bitmap, read as `bitmap`: asAndroidBitmap). */
internal typealias BitmapImage = androidx.compose.ui.graphics.ImageBitmap
