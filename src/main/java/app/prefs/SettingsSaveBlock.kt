package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/**
 * The about screen's tap counter's save (app.bouncer.ReloadAction, launched on the settings' scope): stores the
 * show-secret-debug flag [show] in the settings' data store (ShowSecretDebugSaver writes it in the edit).
 */
class SettingsSaveBlock(private val settings: SettingsState, private val show: Boolean, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val save: suspend () -> Any? = {
            (settings.dataStoreOrLifecycle as DataStore<Preferences>).edit(ShowSecretDebugSaver(show, null) as suspend (MutablePreferences) -> Unit)
        }
        return (save as (Continuation<Any?>) -> Any?).invoke(continuation)
    }
}
