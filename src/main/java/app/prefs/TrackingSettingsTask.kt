package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The setup wizard's acceptance of the terms (its enable step, with termsInWizard on): one edit of
 * [settings]' store with SetTermsAndConditionsAccepted.
 */
@Suppress("UNCHECKED_CAST")
class TrackingSettingsTask(
    private val settings: TrackingSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit(SetTermsAndConditionsAccepted(2, null) as suspend (MutablePreferences) -> Unit)
    }
}
