package Bg

import app.prefs.RemoveLandscapeKeyboardHeight
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the landscape height multiplier (De.SettingsActionInvoker
 * kind 17, launched on the store's scope): removes keyboard_height_multiplier_landscape from [preferences]' store, so the default applies again.
 */
class O3_2(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(RemoveLandscapeKeyboardHeight(2, null))
    }
}
