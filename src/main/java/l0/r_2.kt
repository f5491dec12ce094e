package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap

/** Compose's Color under its shrunk name (package l0 is androidx.compose.ui.graphics). */
typealias r_2 = Color

/** Color.Unspecified, as the settings and search screens read it (`l0.r_2.k`). */
val Color.Companion.k: Color get() = Color.Unspecified

/** Color.Black, the text and row colour that the search and settings content pass (`l0.r_2.d`). */
val Color.Companion.d: Color get() = Color.Black

/** The packed value of a colour (`color.a`), as the view models take it. */
val Color.a: Long get() = value.toLong()

/** GraphicsLayerScope (the graphicsLayer block's receiver) under its shrunk name. */
typealias I_2 = androidx.compose.ui.graphics.GraphicsLayerScope

/** ImageBitmap under its shrunk name. */
typealias e_2 = androidx.compose.ui.graphics.ImageBitmap

/** The ImageBitmap of an Android bitmap (the library's AndroidImageBitmap), as `l0.e_2(bitmap)` builds it. */
fun e_2(bitmap: android.graphics.Bitmap): androidx.compose.ui.graphics.ImageBitmap =
    bitmap.asImageBitmap()
