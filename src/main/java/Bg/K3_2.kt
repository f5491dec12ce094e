package Bg

import app.prefs.RemovePortraitHorizontalPadding
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the portrait horizontal padding (De.SettingsActionInvoker
 * kind 14, launched on the store's scope): removes keyboard_relative_padding_horizontal_portrait from [preferences]' store, so the default applies again.
 */
class K3_2(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(RemovePortraitHorizontalPadding(2, null))
    }
}
