package B0

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion values under the shrunk names the code reads them by: `B0.i.a` is Crop. */
object i {
    @JvmField val a: ContentScale = ContentScale.Crop
}
