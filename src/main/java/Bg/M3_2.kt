package Bg

import app.prefs.ClearKeyboardRelativePaddingBottomLandscape
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the landscape bottom padding (De.SettingsActionInvoker
 * kind 19, launched on the store's scope): removes keyboard_relative_padding_bottom_landscape from [preferences]' store, so the default applies again.
 */
class M3_2(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(ClearKeyboardRelativePaddingBottomLandscape(2, null))
    }
}
