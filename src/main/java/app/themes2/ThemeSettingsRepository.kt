/*
 * Stores the selected theme id in the "theme_settings" preference cache and publishes it as a
 * StateFlow. Writes go through setThemeId, which launches a ThemeIdSaver on the lifecycle scope.
 * Reads come from themeIdFlow, which maps the stored preferences to the id.
 */
package app.themes2

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.map
import app.keyboard.startup.ServiceHolder
import app.prefs.ValueCache
import inject.ValueSupplier
import app.pulse.AppInfoTask as DataStoreDelegate
import app.functional2.getValue
import app.util2.AndroidUtils
import app.version2.Holder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class ThemeSettingsRepository(
    application: Application,
    lifecycleOwner: LifecycleOwner,
    holder: Holder,
    serviceHolder: ServiceHolder,
    private val preferenceKeyProvider: ValueSupplier,
    private val dispatcher: CoroutineContext
) : ThemeIdSetter {
    private val lifecycleScope = lifecycleOwner.lifecycleScope

    private val dataStoreHolder = DataStoreDelegate(
        0,
        AndroidUtils.createPresenter(
            ValueCache.create(
                name = "theme_settings",
                holder = holder,
                scope = lifecycleOwner.lifecycleScope + dispatcher
            ),
            serviceHolder
        ),
        application.applicationContext
    )

    /**
     * Must stay below dataStoreHolder and above themeIdFlow, since property initializers run in
     * declaration order.
     */
    internal val dataStore: DataStore<Preferences> by dataStoreHolder

    internal val themeIdKey = stringPreferencesKey("theme_id")
    /**
     * Starts reading on the first collector and keeps sharing until lifecycleScope ends; null
     * shows both before the first read and when no id is stored.
     */
    val themeIdFlow = dataStore.data.map { it[themeIdKey] }
        .flowOn(dispatcher)
        .stateIn(lifecycleScope, SharingStarted.Lazily, null)

    override fun setThemeId(themeId: String) {
        // Returns at once; the save runs later on dispatcher and is dropped if lifecycleScope is
        // cancelled first.
        lifecycleScope.launch(dispatcher) { ThemeIdSaver(this@ThemeSettingsRepository, themeId)(this) }
    }
}
