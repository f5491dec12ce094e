package keyboardprefs

import app.prefs.BottomPaddingPortraitSaver
import app.prefs.ConfigNameWriter
import app.prefs.GesturePreviewTrailSaver
import app.prefs.HorizontalLandscapePaddingSaver
import app.prefs.HorizontalPortraitPaddingSaver
import app.prefs.KeyboardConfigRepository
import app.prefs.KeyboardRelativeHeightLandscapeSaver
import app.prefs.KeyboardRelativePaddingBottomLandscapeSaver
import app.prefs.KeyboardSettingsStore
import app.prefs.SliderPreferences
import app.prefs.SystemPaddingsLandscapeWriter
import app.prefs.SystemPaddingsPortraitWriter
import app.prefs.TextScaleWriter
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The keyboard settings screen's writes (De.SwitchingFunctionAdapter kinds 16-28 and the
// dictionary screen's config choice): each stores one preference through app.prefs' edit step.

@Suppress("UNCHECKED_CAST")
private suspend fun DataStore<*>.write(step: Any) {
    (this as DataStore<Preferences>).edit(step as suspend (MutablePreferences) -> Unit)
}

/** The portrait system paddings switch (system_paddings_enabled_portrait). */
class BooleanValueTask(private val preferences: SliderPreferences, private val value: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferences.write(SystemPaddingsPortraitWriter(value, null))
}

/** The portrait horizontal padding (keyboard_relative_padding_horizontal_portrait). */
class IntValueTask(private val preferences: SliderPreferences, private val value: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferences.write(HorizontalPortraitPaddingSaver(value, null))
}

/** The portrait bottom padding (keyboard_relative_padding_bottom_portrait). */
class HeaderField(private val preferences: SliderPreferences, private val value: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferences.write(BottomPaddingPortraitSaver(value, null))
}

/** The landscape relative keyboard height (keyboard_relative_height_landscape). */
class IntLevelTask(private val preferences: SliderPreferences, private val value: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferences.write(KeyboardRelativeHeightLandscapeSaver(value, null))
}

/** The keys' text scale, in percent (kb_text_scale_configurable). */
class IntOptionTask(private val preferences: SliderPreferences, private val value: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferences.write(TextScaleWriter(value, null))
}

/** The landscape system paddings switch (system_paddings_enabled_landscape). */
class BooleanOptionTask(private val preferences: SliderPreferences, private val value: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferences.write(SystemPaddingsLandscapeWriter(value, null))
}

/** The landscape horizontal padding (keyboard_relative_padding_horizontal_landscape). */
class IntModeTask(private val preferences: SliderPreferences, private val value: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferences.write(HorizontalLandscapePaddingSaver(value, null))
}

/** The landscape bottom padding (keyboard_relative_padding_bottom_landscape). */
class IntSizeTask(private val preferences: SliderPreferences, private val value: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferences.write(KeyboardRelativePaddingBottomLandscapeSaver(value, null))
}

/** The gesture typing trail switch (pref_gesture_preview_trail). */
class BooleanFlagTask(private val store: KeyboardSettingsStore, private val value: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.dataSource.write(GesturePreviewTrailSaver(value, null))
}

/** The dictionaries config picked on the dictionary screen (pref_config_name). */
class StringValueTask(private val repository: KeyboardConfigRepository, private val value: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.dataStore.write(ConfigNameWriter(value, null))
}
