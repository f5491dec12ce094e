/*
 * Keeps two boolean flags, keyed swipe_is_finished and voice_is_finished, in a preferences
 * DataStore named "education". The store is created with the feature holder and an IO scope tied
 * to the lifecycle owner, then wrapped together with the keyboard service holder. Stored
 * preferences are exposed as an eagerly shared StateFlow. The swipe and voice flags each come from
 * AndroidUtils.createSourceByMode with a FinishedFlagFactory.
 */
package app.onboarding

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ProcessLifecycleOwner as T_2
import androidx.lifecycle.lifecycleScope
import storage.createDataStore
import lifecycleutil.makeLifecycleAware
import app.keyboard.startup.ServiceHolder
import app.pulse.AppInfoTask as PreferencesDelegate
import app.functional2.getValue
import app.onboarding.DeferredValue as FinishedFlagFactory
import app.util2.AndroidUtils
import app.version2.Holder
import ja.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

/**
 * Properties initialize in declaration order, so scope must exist before the data store is created
 * with it. The data store must in turn exist before preferencesFlow subscribes, which happens at
 * construction; that flow holds null until the first value arrives.
 */
class EducationRepository(
    keyboardServiceHolder: ServiceHolder,
    application: Application,
    lifecycleOwner: T_2,
    featureManager: Holder
) {
    /**
     * Adds Dispatchers.IO to the lifecycle scope, so work launched here runs on IO and is
     * cancelled along with that lifecycle.
     */
    @JvmField
    val scope: CoroutineScope =
        lifecycleOwner.lifecycleScope + Dispatchers.IO
    @JvmField
    val swipeFinishedPref: Preferences.Key<Boolean> =
        booleanPreferencesKey(
            "swipe_is_finished"
        )
    @JvmField
    val voiceFinishedPref: Preferences.Key<Boolean> =
        booleanPreferencesKey(
            "voice_is_finished"
        )
    val dataStoreDelegate: PreferencesDelegate =
        PreferencesDelegate(
            0,
            AndroidUtils.createPresenter(
                createDataStore(
                        "education",
                        featureManager,
                        null,
                        scope + Dispatchers.IO
                    ).makeLifecycleAware(lifecycleOwner),
                keyboardServiceHolder
            ),
            application.applicationContext
        )
    /**
     * Every read of dataStore goes through the getValue of dataStoreDelegate.
     */
    val dataStore: DataStore<Preferences> by dataStoreDelegate

    // Latest stored preferences, read on the IO dispatcher and shared in [scope].
    @JvmField
    val preferencesFlow: StateFlow<*> =
        s_2.k(
            dataStore.data
        ).flowOn(
            Dispatchers.IO
        ).stateIn(
            scope, SharingStarted.Eagerly, null
        )

    /**
     * The swipe and voice flags differ only in the index, 0 or 1, that is passed to
     * FinishedFlagFactory.
     */
    val swipeFinished: StateFlow<*> by AndroidUtils.createSourceByMode(3, FinishedFlagFactory(this, 0) as () -> StateFlow<*>)

    val voiceFinished: StateFlow<*> by AndroidUtils.createSourceByMode(3, FinishedFlagFactory(this, 1) as () -> StateFlow<*>)
}
