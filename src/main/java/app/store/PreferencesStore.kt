package app.store

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.delegate.DataStoreDelegate
import app.features.Features
import app.flowutil.FlowBindings
import app.version2.Holder
import app.keyboard.startup.ServiceHolder
import app.storeutil.StoreUtils
import kotlinx.coroutines.Dispatchers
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
     * Work launched here runs on IO and is cancelled when the owner's lifecycle is destroyed.
     */
    private val scope = owner.lifecycleScope + Dispatchers.IO

    internal val dataStore: DataStore<*> by DataStoreDelegate(
        0,
        StoreUtils.withServices(
            FlowBindings.wrap(
                Features.of(
                    "fendeto",
                    emojiFeaturesProvider,
                    null,
                    scope + Dispatchers.IO,
                    4
                ),
                owner,
                null,
                6
            ), serviceHolder
        ),
        application.applicationContext
    )

    /**
     * State flow held in scope; it reads null until the data store first emits, and upstream
     * collection runs on IO.
     */
    private val sharedFlow =
        ja.s_2.k(dataStore.data)
            .flowOn(Dispatchers.IO)
            .stateIn(scope, ja.f0_2.a, null)
}
