/*
 * Runs the supplied suspend block inside a DataStore edit on the owner's preferences;
 * coroutineScope makes the edit wait for every coroutine the block launches before it completes.
 */
package app.features2

import app.util2.AndroidUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

class BannerFlowCollector(
    private val owner: NewFeaturesStore,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        owner.dataStore.edit { coroutineScope { block() } }
    }
}
