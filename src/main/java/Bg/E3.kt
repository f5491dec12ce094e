package Bg

import app.prefs.RemovePortraitPaddingLandscape
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the landscape horizontal padding (De.SettingsActionInvoker
 * kind 18, launched on the store's scope): removes keyboard_relative_padding_horizontal_landscape from [preferences]' store, so the default applies again.
 */
class E3(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(RemovePortraitPaddingLandscape(2, null))
    }
}
