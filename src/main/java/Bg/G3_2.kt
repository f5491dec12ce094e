package Bg

import app.prefs.ClearKeyboardRelativeHeightLandscape
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the landscape relative height (De.SettingsActionInvoker
 * kind 16, launched on the store's scope): removes keyboard_relative_height_landscape from [preferences]' store, so the default applies again.
 */
class G3_2(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(ClearKeyboardRelativeHeightLandscape(2, null))
    }
}
