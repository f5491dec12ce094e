package app.storage

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.functional2.getValue
import app.keyboard.startup.ServiceHolder
import app.pulse.AppInfoTask
import app.util2.AndroidUtils
import app.version2.Holder
import kotlinx.coroutines.plus
import storage.createDataStore
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty

/**
 * The container's preferences store (ServiceLocator.sdCardStore, ServiceFactory tag 28): one
 * preferences data store, made on first read in the owner's lifecycle scope plus the given context, its
 * failures reported through the service holder, as the container's other stores (KeyboardConfigRepository
 * tag 5, PreferencesStore tag 12) are made.
 * Guess (from its caller): the same arguments in the same order as KeyboardConfigRepository, and the
 * container reads its delegated property array as it does theirs; the file is named after the class.
 */
class StoreRepository(
    serviceHolder: ServiceHolder,
    application: Application,
    owner: LifecycleOwner,
    @JvmField val dispatcher: CoroutineContext,
    holder: Holder
) {
    @JvmField
    val scope = owner.lifecycleScope + dispatcher

    val dataStoreDelegate = AppInfoTask(
        0,
        AndroidUtils.createPresenter(createDataStore("store", holder, scope = scope), serviceHolder),
        application.applicationContext
    )

    val dataStore: DataStore<Preferences>
        get() = dataStoreDelegate.getValue(this, delegatedProperties[0])

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StoreRepository::dataStore)
    }
}
