@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

/** Compose graphics' Android image bitmap (an ImageBitmap over an android.graphics.Bitmap, read as `bitmap`). */
internal typealias BitmapImage = androidx.compose.ui.graphics.AndroidImageBitmap
