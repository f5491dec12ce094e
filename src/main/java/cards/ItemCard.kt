package cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.editor.compose.WindowInsetsSides
import app.ui.helpers.UiHelpers

/**
 * The settings item card under the name the settings content lambdas draw it by: the rounded
 * panel of UiHelpers, its corners rounded on the given sides (one card of a group).
 */
object ItemCard {
    @JvmStatic
    fun render(
        modifier: Modifier?, sides: WindowInsetsSides, elevation: Float, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = UiHelpers.roundedPanel(modifier, sides, elevation, content, composer, changed, defaults)
}
