package l0

import androidx.compose.ui.graphics.asAndroidBitmap

/** The Android bitmap behind an ImageBitmap (AndroidImageBitmap's field), under its shrunk name. */
val androidx.compose.ui.graphics.ImageBitmap.a: android.graphics.Bitmap
    get() = asAndroidBitmap()
