package personalization

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.KeyboardSettingsStore
import app.prefs.PersonalizedDictsWriter
import app.prefs.SetAllowSendingUserData
import app.prefs.SetBlockPotentiallyOffensive
import app.prefs.SetCloudSuggestionsType
import app.prefs.SyncController
import app.prefs.TrackingSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The personalization settings screen's state (AbstractValueDecoder.PersonalizationScreen collects its
 * flows and sends the switches' changes here): the offensive-word filter (pref_key_block_potentially_offensive,
 * the voice settings' store), the personalized dictionaries and the cloud suggestions' type (the keyboard
 * settings' store) and the consent to send user data (the tracking settings). The flows are the stores'
 * own, holding their values as the stores do; each change is one edit of that store with its writer.
 * Clearing the learned data runs [clearLearnedData]; [dataClearingAvailable] is false while it runs.
 */
class PersonalizationViewModel(
    private val keyboardSettings: KeyboardSettingsStore,
    private val voiceSettings: SyncController,
    private val trackingSettings: TrackingSettings,
    private val clearLearnedData: suspend () -> Unit,
) : ViewModel() {
    private val clearing = MutableStateFlow(true)

    val offensiveBlockingEnabled: StateFlow<Any?> = voiceSettings.blockOffensive
    val personalizedDictsEnabled: StateFlow<Any?> = keyboardSettings.personalizedDicts
    val userDataSendingEnabled: StateFlow<Any?> = trackingSettings.allowSendingUserData
    val cloudSuggestionType: StateFlow<Any?> = keyboardSettings.cloudSuggestionsType
    val dataClearingAvailable: StateFlow<Boolean> = clearing.asStateFlow()

    fun onBlockPotentiallyOffensiveEnabled(enabled: Boolean) {
        edit(voiceSettings.dataStore, SetBlockPotentiallyOffensive(enabled, null))
    }

    fun onUsePersonalizedDictsEnabled(enabled: Boolean) {
        edit(keyboardSettings.dataSource, PersonalizedDictsWriter(enabled, null))
    }

    fun onAllowSendingUserDataEnabled(enabled: Boolean) {
        edit(trackingSettings.dataStore, SetAllowSendingUserData(enabled, null))
    }

    fun onCloudSuggestionTypeChanged(type: Int) {
        edit(keyboardSettings.dataSource, SetCloudSuggestionsType(type, null))
    }

    /** The confirmation dialog's OK: clears the learned data. */
    fun onClearDataConfirmed() {
        if (!clearing.value) return
        viewModelScope.launch {
            clearing.value = false
            try {
                clearLearnedData()
            } finally {
                clearing.value = true
            }
        }
    }

    /** Opens the system's screen of the user's dictionary, where the learned words can be edited. */
    fun openDictionarySettings(context: Context) {
        val intent = Intent(Settings.ACTION_USER_DICTIONARY_SETTINGS)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun edit(store: DataStore<*>, writer: Any) {
        viewModelScope.launch {
            (store as DataStore<Preferences>).edit(writer as suspend (MutablePreferences) -> Unit)
        }
    }
}
