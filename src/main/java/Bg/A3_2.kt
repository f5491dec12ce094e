package Bg

import app.prefs.RemoveTextScaleConfigurable
import app.prefs.SliderPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's reset of the text scale (De.SettingsActionInvoker
 * kind 20, launched on the store's scope): removes kb_text_scale_configurable from [preferences]' store, so the default applies again.
 */
class A3_2(
    private val preferences: SliderPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(RemoveTextScaleConfigurable(2, null))
    }
}
