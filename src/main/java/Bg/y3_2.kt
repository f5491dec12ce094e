package Bg

import app.prefs.ClearKeyboardRelativePaddingBottomPortrait
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the portrait bottom padding (De.SettingsActionInvoker
 * kind 15, launched on the store's scope): removes keyboard_relative_padding_bottom_portrait from [preferences]' store, so the default applies again.
 */
class y3_2(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(ClearKeyboardRelativePaddingBottomPortrait(2, null))
    }
}
