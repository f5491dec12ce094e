/*
 * Owns a preferences DataStore named etag, obtained through a property delegate and created on the
 * owner's lifecycle scope plus the given dispatcher. Etag writes are fire-and-forget launches.
 * ConfigFlowCollector reads and EtagSaveCoroutine writes, and both map a config type to its key
 * through storageKeyFor, so the two always agree on keys.
 */
package keyboard.config

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.keyboard.startup.ServiceHolder
import app.pulse.AppInfoTask
import app.util2.AndroidUtils
import app.version2.Holder
import app.functional2.getValue
import configapi.PreferenceHolder
import core.CornerTypeException
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import storage.createDataStore
import util.IntHashing
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty

class KeyboardConfigRepository(
    serviceHolder: ServiceHolder,
    application: Application,
    owner: LifecycleOwner,
    @JvmField
    val dispatcher: CoroutineContext,
    holder: Holder
) : PreferenceHolder {
    val scope: LifecycleCoroutineScope = owner.lifecycleScope
    val dataStoreDelegate = AppInfoTask(0, AndroidUtils.createPresenter(
        createDataStore("etag", holder, scope = scope + dispatcher),
                serviceHolder), application.applicationContext)

    /**
     * Returns at once. The write runs later on the lifecycle scope with the dispatcher, and it
     * never happens if that scope is cancelled before the coroutine starts.
     */
    fun saveEtag(configType: Int, etag: String) {
        val block = EtagSaveCoroutine(configType, this, etag)
        val context = dispatcher
        scope.launch(context, block = block)
    }

    val dataStore: DataStore<Preferences>
        get() = dataStoreDelegate.getValue(this, delegatedProperties[0])

    companion object {
        // The dataStore getter passes entry 0 to the delegate, so this array's order matters.
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(KeyboardConfigRepository::dataStore)

        @JvmStatic
        fun storageKeyFor(repository: KeyboardConfigRepository, configType: Int): Preferences.Key<String> {
            // Only ordinals 0 and 1 map to keys; any other ordinal throws CornerTypeException.
            val name: String = when (IntHashing.ordinal(configType)) {
                0 -> "keyboard_config"
                1 -> "dictionaries"
                else -> throw CornerTypeException(false)
            }
            return stringPreferencesKey(name)
        }
    }
}
