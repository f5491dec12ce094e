/*
 * Holds the settings DataStore named "preferences", together with what the settings migration
 * uses: the migration list, a revision key, a mutex and the event reporter. The store is provided
 * by PropertyDelegate. It is built from a PreferenceDelegate that is made lifecycle-aware on the
 * given owner and dispatcher and wrapped with serviceHolder. The launchSettingsMigration and
 * migrateSettings extensions read dataStore and migrationsLazy from here.
 */
package app.keyboard4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.intPreferencesKey as f_2
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner as T_2
import androidx.lifecycle.lifecycleScope
import app.keyboard.startup.SingletonProvider as PreferenceDelegate
import app.pulse.AppInfoTask as PropertyDelegate
import app.keyboard.sizing.KeyboardHeightMigration
import app.keyboard.sizing.LayoutSizer
import app.keyboard.startup.ServiceHolder
import app.metrics.ReporterHolder
import app.orientation.OrientationHelper
import app.prefs.ProviderFactory
import lifecycleutil.makeLifecycleAware
import app.functional2.getValue
import kotlinx.coroutines.sync.Mutex as SettingsLock
import app.keyboard4.ProviderHolder as ClickCallback
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.plus
import app.util2.AndroidUtils
import app.version2.Holder
import coroutines2.CoroutineLauncher

class SettingsStorage(
    app: Application,
    lifecycleOwner: T_2,
    coroutineContext: kotlin.coroutines.CoroutineContext,
    holder: Holder,
    serviceHolder: ServiceHolder,
    @JvmField
    val scope: OrientationHelper,
    @JvmField
    val migrations: LayoutSizer,
    private val eventReporter: ReporterHolder
) : AccountRepository {
    /**
     * Two separate ProviderHolder instances are each given this storage. Only the second one is
     * exposed.
     */
    private val storeSource = ClickCallback(this)
    @JvmField
    val storeFallback = ClickCallback(this)
    /**
     * An int preferences key whose name is POSITION.
     */
    internal val revisionKey = f_2(POSITION)
    /**
     * A coroutine Mutex is not reentrant, so code that holds it must not lock it again.
     */
    internal val lock = SettingsLock()
    /** The reporter that the settings migration sends its event to. */
    val analytics: ReporterHolder get() = eventReporter

    /**
     * With NONE the factory runs on first read without locking, so the first read must not happen
     * on several threads at once.
     */
    internal val migrationsLazy: Lazy<List<KeyboardHeightMigration>> = lazy(LazyThreadSafetyMode.NONE) {
        // The cast is unchecked, so a list of another element type only fails later, when
        // migrateSettings uses an element.
        @Suppress("UNCHECKED_CAST")
        (ProviderFactory(
            app,
            this
        ).invoke() as List<KeyboardHeightMigration>)
    }

    /**
     * Java callers see this getter as getDataStore5. The coroutineContext must be a
     * CoroutineDispatcher, or the cast below throws.
     */
    @get:JvmName("getDataStore5") val dataStore: DataStore<Preferences> by PropertyDelegate(
        0,
        AndroidUtils.createPresenter(
                PreferenceDelegate(
                    "preferences",
                    holder,
                    ::getSettingsDataStoreMigrations,
                    lifecycleOwner.lifecycleScope + coroutineContext
                ).makeLifecycleAware(
                lifecycleOwner,
                coroutineContext as CoroutineDispatcher
            ),
            serviceHolder
        ),
        app
    )

    /**
     * Gives the store no DataStore migrations and ignores the context; settings migration runs
     * separately through migrateSettings.
     */
    private fun getSettingsDataStoreMigrations(context: Context): List<Nothing> = emptyList()

    private companion object {
        private const val POSITION = "_settings_data_store_rev_version"
    }

}
