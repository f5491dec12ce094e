package model

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The settings screens' Compose theme (SettingsComposableLambda wraps the screen in it). */
object ThemeWrapper {

    /** Material 3 colours, dark while the system is in dark mode, around the given content. */
    @JvmStatic
    @Composable
    fun wrap(content: ComposableLambda) {
        val colors = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
        MaterialTheme(colorScheme = colors) {
            content.invoke(currentComposer, 0)
        }
    }
}
