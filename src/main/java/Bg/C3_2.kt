package Bg

import app.prefs.RemovePortraitKeyboardHeight
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the portrait height multiplier (De.SettingsActionInvoker
 * kind 13, launched on the store's scope): removes keyboard_height_multiplier_portrait from [preferences]' store, so the default applies again.
 */
class C3_2(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(RemovePortraitKeyboardHeight(2, null))
    }
}
