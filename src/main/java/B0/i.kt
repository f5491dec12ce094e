package B0

import androidx.compose.ui.layout.ContentScale

/** ContentScale's constants (package B0 = androidx.compose.ui.layout) under their shrunk names: a is Crop. */
object i {
    @JvmField
    val a: ContentScale = ContentScale.Crop
}
