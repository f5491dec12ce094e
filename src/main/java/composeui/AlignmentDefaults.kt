package composeui

import androidx.compose.ui.Alignment

/** Compose's alignments under the field names the Java composables read. */
object AlignmentDefaults {
    @JvmField
    val center: Alignment = Alignment.Center
}
