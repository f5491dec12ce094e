package vectors

import androidx.compose.ui.graphics.vector.ImageVector

/** The leading icon of a settings item: [image], or none (the item's content draws its own icon). */
class VectorIcon(@JvmField val image: ImageVector?)
