package app.ui.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** Pads its content by the given window insets (Compose's InsetsPaddingModifier, as Modifier.windowInsetsPadding). */
class ThemeDataHolder(val insets: WindowInsets) : Modifier by Modifier.windowInsetsPadding(insets)
