@file:Suppress("UNCHECKED_CAST")

package app.passport.sync

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.AutoCapSaver
import app.prefs.AutoCorrectionWriter
import app.prefs.DoubleSpacePeriodPrefWriter
import app.prefs.KeyboardSettingsStore
import app.prefs.LongtapDurationReset
import app.prefs.SetAutospaceEnabled
import app.prefs.SetBackspaceWordsDeleteEnabled
import app.prefs.SetDoubleHyphenDashEnabled
import kotlinx.coroutines.launch

/*
 * What the typing settings screen (glide d_2's b/c composables) sends to its ScreenViewModel: each switch writes its
 * preference through the edit step the store already has for it, on the store's own scope (as the model's sync
 * coroutines do, holder.sourceHolder being the KeyboardSettingsStore); the store's flows, which the screen collects,
 * then report the change. The AI auto-correction switch asks first: turning it on only raises the request
 * (stateValue, read by the screen as aiAutoCorrectionRequest); confirming writes it, declining drops the request.
 */

private fun ScreenViewModel.settingsStore(): KeyboardSettingsStore = holder.sourceHolder as KeyboardSettingsStore

private fun ScreenViewModel.writeSetting(step: Any) {
    val store = settingsStore()
    store.scopeHolder.launch(store.dispatcherHolder) {
        (store.dataSource as DataStore<Preferences>).edit(step as suspend (MutablePreferences) -> Unit)
    }
}

fun ScreenViewModel.onAutoCapEnabledChanged(enabled: Boolean) = writeSetting(AutoCapSaver(enabled, null))

fun ScreenViewModel.onUseDoubleSpacePeriodChanged(enabled: Boolean) = writeSetting(DoubleSpacePeriodPrefWriter(enabled, null))

fun ScreenViewModel.onUseDoubleHyphenDashChanged(enabled: Boolean) = writeSetting(SetDoubleHyphenDashEnabled(enabled, null))

fun ScreenViewModel.onAutoSpaceEnabledChanged(enabled: Boolean) = writeSetting(SetAutospaceEnabled(enabled, null))

fun ScreenViewModel.onAiAutoCorrectionEnabledChanged(enabled: Boolean) {
    if (enabled) {
        stateValue.value = true
    } else {
        writeSetting(AutoCorrectionWriter(false, null))
    }
}

fun ScreenViewModel.onAiAutoCorrectionRequestConfirmed() {
    stateValue.value = false
    writeSetting(AutoCorrectionWriter(true, null))
}

fun ScreenViewModel.onAiAutoCorrectionRequestDeclined() {
    stateValue.value = false
}

fun ScreenViewModel.onAutoCorrectionEnabledChanged(enabled: Boolean) = settingsStore().launchBooleanUpdate(enabled)

fun ScreenViewModel.onClipboardEnabledChanged(enabled: Boolean) = settingsStore().setEnabled(enabled)

fun ScreenViewModel.onBackspaceWordsDeleteEnabledChanged(enabled: Boolean) = writeSetting(SetBackspaceWordsDeleteEnabled(enabled, null))

fun ScreenViewModel.onLongTapDurationValueChanged(duration: Int) = settingsStore().launchIntUpdate(duration)

fun ScreenViewModel.resetLongTapDurationValue() = writeSetting(LongtapDurationReset(2, null))
