package app.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.composed
import app.editor.compose.WindowInsetsSides
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings lists' building blocks under the names their item lambdas call them by: a card of a
 * group (rounded on the given sides), the divider between cards, and a flow's value as state.
 */
object SettingsComposables {
    /** One card of a group of settings rows: UiHelpers' rounded panel. */
    @JvmStatic
    fun groupCard(
        modifier: Modifier?, sides: WindowInsetsSides, elevation: Float, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = UiHelpers.roundedPanel(modifier, sides, elevation, content, composer, changed, defaults)

    /** The divider between two cards of a group. */
    @JvmStatic
    fun divider(modifier: Modifier?, composer: Composer, changed: Int) =
        UiHelpers.renderDivider(modifier ?: Modifier, composer, changed)

    /** The flow's value as composition state, collected while the lifecycle is at least started. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectState(flow: Any?, composer: Composer): State<Any?> =
        composed(composer) { (flow as StateFlow<Any?>).collectAsStateWithLifecycle() }
}
