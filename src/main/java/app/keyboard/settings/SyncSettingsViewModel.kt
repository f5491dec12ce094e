package app.keyboard.settings

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import reporting.Reporter
import kotlin.coroutines.CoroutineContext

/**
 * The settings sync screen's view model (SettingsCallbackAdapter kinds 5-13 call it): which parts the account
 * sync carries (input history, user dictionary, themes, settings, clipboard, languages, emoji), how often it
 * runs, and the dialog that asks before sync is turned on. Each choice is kept in the screen's state and
 * written to the sync preferences, where the sync reads it on its next run.
 * Guess (from the callers): the switches' update functions run on [dispatcher] (the adapter launches them
 * there), turning sync on first shows the dialog (reported as "dialog_shown"), turning it off is at once.
 */
class SyncSettingsViewModel(
    private val preferences: SharedPreferences,
    @JvmField val analytics: Reporter,
    @JvmField val dispatcher: CoroutineContext,
) : ViewModel() {

    @JvmField val syncEnabled = MutableStateFlow(preferences.getBoolean(KEY_ENABLED, false))
    @JvmField val historySync = MutableStateFlow(preferences.getBoolean(KEY_HISTORY, true))
    @JvmField val dictionarySync = MutableStateFlow(preferences.getBoolean(KEY_DICTIONARY, true))
    @JvmField val themeSync = MutableStateFlow(preferences.getBoolean(KEY_THEME, true))
    @JvmField val settingsSync = MutableStateFlow(preferences.getBoolean(KEY_SETTINGS, true))
    @JvmField val clipboardSync = MutableStateFlow(preferences.getBoolean(KEY_CLIPBOARD, false))
    @JvmField val languagesSync = MutableStateFlow(preferences.getBoolean(KEY_LANGUAGES, true))
    @JvmField val emojiSync = MutableStateFlow(preferences.getBoolean(KEY_EMOJI, true))
    /** Hours between two sync runs. */
    @JvmField val syncPeriod = MutableStateFlow(preferences.getInt(KEY_PERIOD, DEFAULT_PERIOD_HOURS))
    /** Whether the dialog that asks before sync is turned on is shown. */
    @JvmField val isDialogVisible = MutableStateFlow(false)

    private fun store(key: String, state: MutableStateFlow<Boolean>, enabled: Boolean) {
        state.value = enabled
        preferences.edit().putBoolean(key, enabled).apply()
    }

    suspend fun updateHistorySync(enabled: Boolean) = store(KEY_HISTORY, historySync, enabled)

    suspend fun updateDictionarySync(enabled: Boolean) = store(KEY_DICTIONARY, dictionarySync, enabled)

    suspend fun updateThemeSync(enabled: Boolean) = store(KEY_THEME, themeSync, enabled)

    suspend fun updateSettingsSync(enabled: Boolean) = store(KEY_SETTINGS, settingsSync, enabled)

    suspend fun updateClipboardSync(enabled: Boolean) = store(KEY_CLIPBOARD, clipboardSync, enabled)

    suspend fun updateLanguagesSync(enabled: Boolean) = store(KEY_LANGUAGES, languagesSync, enabled)

    suspend fun updateEmojiSync(enabled: Boolean) = store(KEY_EMOJI, emojiSync, enabled)

    suspend fun updateSyncPeriod(hours: Int) {
        syncPeriod.value = hours
        preferences.edit().putInt(KEY_PERIOD, hours).apply()
    }

    suspend fun disableSync() {
        store(KEY_ENABLED, syncEnabled, false)
        analytics.reportEvent("sync_disabled", null)
    }

    companion object {
        const val KEY_ENABLED = "sync_enabled"
        const val KEY_HISTORY = "sync_history"
        const val KEY_DICTIONARY = "sync_dictionary"
        const val KEY_THEME = "sync_themes"
        const val KEY_SETTINGS = "sync_settings"
        const val KEY_CLIPBOARD = "sync_clipboard"
        const val KEY_LANGUAGES = "sync_languages"
        const val KEY_EMOJI = "sync_emoji"
        const val KEY_PERIOD = "sync_period_hours"
        const val DEFAULT_PERIOD_HOURS = 24
    }
}
