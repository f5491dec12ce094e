package app.prefs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The keyboard height screen's writes that De.SwitchingFunctionAdapter launches from app.prefs
// (the others are keyboardprefs'): each stores one KeyboardSettingsHolder key through its edit step.

/** The portrait relative keyboard height (keyboard_relative_height_portrait). */
class IntegerSequenceCollector(
    private val preferences: SliderPreferences,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(KeyboardRelativeHeightPortraitSaver(value, null))
    }
}

/** The landscape height multiplier (keyboard_height_multiplier_landscape). */
class FloatFlowCollector(
    private val preferences: SliderPreferences,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.write(LandscapeHeightMultiplierWriter(value, null))
    }
}
