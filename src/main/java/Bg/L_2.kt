package Bg

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.RemoveHideLauncherIconPref
import app.prefs.SettingsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The debug screen's reset of the hide-launcher-icon setting (De.SettingsActionInvoker kind 21, launched on the
 * settings' scope): removes hide_launcher_icon_pref from [settings]' store, so the icon is shown again by default.
 */
class L_2(
    private val settings: SettingsState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (settings.dataStoreOrLifecycle as DataStore<Preferences>).edit(RemoveHideLauncherIconPref(2, null) as suspend (MutablePreferences) -> Unit)
    }
}
