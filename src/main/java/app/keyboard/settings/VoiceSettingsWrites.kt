package app.keyboard.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.BackspaceSelectDeleteWriter
import app.prefs.ComposeRecomposer
import app.prefs.GestureHandlingPrefWriter
import app.prefs.KeyboardSettingsStore
import app.prefs.SubtypeSwipeSaver
import app.prefs.VoiceModePrefWriter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The voice and gestures screen's writes (ScreenViewModel's setters, SettingsCallbackAdapter type
// codes 0 and 2-4), each one edit of the store that holds the switch, through the store's writer.

/** The scope the preference store's writes run in. */
val ComposeRecomposer.scope: CoroutineScope
    get() = pendingSlots as CoroutineScope

/** The dispatcher of the preference store's writes. */
val ComposeRecomposer.dispatcher: CoroutineContext
    get() = remembered as CoroutineContext

@Suppress("UNCHECKED_CAST")
private suspend fun ComposeRecomposer.write(writer: Any) {
    (root as DataStore<Preferences>).edit(writer as suspend (MutablePreferences) -> Unit)
}

/** The voice input switch (enable_voice_mode). */
suspend fun ComposeRecomposer.setSyncEnabledInternal(enabled: Boolean) = write(VoiceModePrefWriter(enabled, null))

/** Changing the language by swiping the space bar (pref_change_subtype_by_swipe). */
suspend fun ComposeRecomposer.setAutoLoginUpdate(enabled: Boolean) = write(SubtypeSwipeSaver(enabled, null))

/** The scope the keyboard settings' writes run in. */
val KeyboardSettingsStore.scope: CoroutineScope
    get() = scopeHolder

@Suppress("UNCHECKED_CAST")
private suspend fun KeyboardSettingsStore.write(writer: Any) {
    (dataSource as DataStore<Preferences>).edit(writer as suspend (MutablePreferences) -> Unit)
}

/** Gesture typing (gesture_handling_pref). */
suspend fun KeyboardSettingsStore.setPushEnabledUseCase(enabled: Boolean) = write(GestureHandlingPrefWriter(enabled, null))

/** Select and delete by swiping from backspace (pref_backspace_enable_select_delete). */
suspend fun KeyboardSettingsStore.setUploadEnabledUpdate(enabled: Boolean) = write(BackspaceSelectDeleteWriter(enabled, null))

/** The context the screen's setters are launched on: the preference store's own dispatcher. */
val ScreenViewModel.dispatcher: CoroutineContext
    get() = state.recomposer.dispatcher
