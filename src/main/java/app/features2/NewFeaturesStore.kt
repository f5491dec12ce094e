/*
 * Owns the preferences store behind the settings banner and feature stories. The store is built
 * once on a lifecycle-bound IO scope and read through a property delegate. featureFlow wraps its
 * data stream, and isBannerAllowed gates the banner on a feature setting and the keyboard config.
 */
package app.features2

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.keyboard.startup.ServiceHolder
import lifecycleutil.makeLifecycleAware
import storage.createDataStore
import app.settings2.FeatureFlags
import app.settings2.SettingsStore
import app.pulse.AppInfoTask as DataStoreDelegate
import app.functional2.getValue
import app.util2.AndroidUtils
import app.version2.Holder
import keyboard.config.KeyboardConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

class NewFeaturesStore(
    application: Application,
    lifecycleOwner: LifecycleOwner,
    holder: Holder,
    serviceHolder: ServiceHolder,
    private val settings: SettingsStore,
    private val passportRepository: KeyboardConfigProvider
) {
    /**
     * Tied to lifecycleOwner, so the store's scope is cancelled when that lifecycle is destroyed;
     * IO keeps disk work off the main thread.
     */
    private val scope = lifecycleOwner.lifecycleScope + Dispatchers.IO

    val bannerKey = booleanPreferencesKey("settings_banner_feature")
    val storyKey = longPreferencesKey("last_shown_feature_story")

    private val dataStoreHolder = DataStoreDelegate(
        0,
        AndroidUtils.createPresenter(
            createDataStore("new_features_in_settings", holder, scope = scope)
                .makeLifecycleAware(lifecycleOwner),
            serviceHolder
        ),
        application.applicationContext
    )

    internal val dataStore: DataStore<Preferences> by dataStoreHolder

    /**
     * Property initializers run in declaration order, so dataStoreHolder and dataStore must stay
     * above this line.
     */
    val featureFlow = ja.s_2.k(FlowAdapter(dataStore.data, this, 1))

    /**
     * Both conditions must hold; && skips the config lookup whenever the setting is false.
     */
    fun isBannerAllowed() = settings.getBooleanSetting(FeatureFlags.updateBannerInSettings).getSummary() && passportRepository.getConfig().composableType.banner.enabled
}
