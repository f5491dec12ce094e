package app.ui.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.ui.Modifier

/** The top strip a screen draws under the status bar: as tall as the given insets' top. */
object ThemeBackground {
    @JvmStatic
    fun backgroundOf(insets: WindowInsets): Modifier = Modifier.windowInsetsTopHeight(insets)
}
