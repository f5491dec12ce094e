package modifiers

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/**
 * The window-inset paddings of the settings screens: a scaffolded screen keeps clear of the
 * navigation bar (as the settings root does), a full-screen content box of both system bars.
 */
object ModifierHelpers {
    @JvmStatic
    fun withScreenInsets(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic
    fun withContentInsets(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
