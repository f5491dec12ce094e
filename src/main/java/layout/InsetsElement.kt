package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.ui.Modifier

/** The padding that a Scaffold hands its content (the bars' and system insets), under the name the keys screen uses. */
typealias Insets = PaddingValues

/**
 * The settings cards' landscape inset: padding by the display cutout, so that a card does not run
 * under a notch in landscape.
 */
@Suppress("FunctionName")
fun InsetsElement(): Modifier = Modifier.displayCutoutPadding()
