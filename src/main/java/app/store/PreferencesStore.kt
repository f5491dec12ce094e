/*
 * Owns a preferences DataStore named "fendeto" that is tied to a lifecycle owner, and exposes its
 * data as a StateFlow. The flow starts collecting as soon as the store is built and holds null
 * until the first preferences arrive. Every coroutine runs in the owner's lifecycle scope on the
 * IO dispatcher.
 */
package app.store

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.pulse.AppInfoTask as DataStoreDelegate
import app.functional2.getValue
import androidx.datastore.preferences.core.Preferences
import storage.createDataStore
import lifecycleutil.makeLifecycleAware
import app.version2.Holder
import app.keyboard.startup.ServiceHolder
import app.util2.AndroidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

class PreferencesStore(
    serviceHolder: ServiceHolder,
    application: Application,
    owner: LifecycleOwner,
    emojiFeaturesProvider: Holder
) : FendetoSettings {

    /**
     * lifecycleScope is cancelled when the owner is destroyed, which ends the data store's work
     * and the shared flow with it.
     */
    internal val scope = owner.lifecycleScope + Dispatchers.IO

    internal val dataStore: DataStore<Preferences> by DataStoreDelegate(
        0,
        AndroidUtils.createPresenter(
            createDataStore(
                "fendeto",
                emojiFeaturesProvider,
                null,
                scope + Dispatchers.IO,
            ).makeLifecycleAware(owner), serviceHolder
        ),
        application.applicationContext
    )

    /**
     * Declared after dataStore because initializers run in order and this one reads dataStore;
     * Eagerly starts collection at construction instead of waiting for a subscriber.
     */
    private val sharedFlow =
        ja.s_2.k(dataStore.data)
            .flowOn(Dispatchers.IO)
            .stateIn(scope, SharingStarted.Eagerly, null)

    companion object {
        /** The store's delegated property (its data store), as the container reads it (ServiceFactory kind 12). */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PreferencesStore::dataStore)
    }
}
