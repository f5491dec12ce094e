package Bg

import app.prefs.ClearKeyboardRelativeHeightPortrait
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the portrait relative height (De.SettingsActionInvoker
 * kind 12, launched on the store's scope): removes keyboard_relative_height_portrait from [preferences]' store, so the default applies again.
 */
class I3(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(ClearKeyboardRelativeHeightPortrait(2, null))
    }
}
