package app.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.editor.compose.WindowInsetsSides
import app.style.ButtonStyle
import app.ui.helpers.UiHelpers

/** The settings screens' panel buttons, in the compiled form the rows call them by. */
object ButtonComposables {
    /**
     * A panel button: the settings rounded panel (UiHelpers.roundedPanel) with the corners of [style], its
     * [elevation] and [content]; [changed] and [defaults] are passed on as the compiled call's flags.
     */
    @JvmStatic
    fun DialButton(modifier: Modifier?, style: ButtonStyle, elevation: Float, content: ComposableLambda,
                   composer: Composer, changed: Int, defaults: Int) {
        UiHelpers.roundedPanel(modifier, WindowInsetsSides.valueOf(style.name), elevation, content, composer, changed, defaults)
    }
}
