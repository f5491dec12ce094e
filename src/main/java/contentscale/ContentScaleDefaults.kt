package contentscale

import androidx.compose.ui.layout.ContentScale

/** Compose's content scales under the field names the Java composables read. */
object ContentScaleDefaults {
    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
