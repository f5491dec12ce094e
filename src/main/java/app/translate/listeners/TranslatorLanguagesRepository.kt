/*
 * Builds a preferences DataStore named "translator_languages" and exposes its data as a shared
 * state flow. The three properties initialize in declaration order, and scope, which combines the
 * process lifecycle scope with dispatcher, must exist before the store and the flow, which both
 * take it. The coroutine classes in this package edit dataStore through this repository.
 */
package app.translate.listeners

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.lifecycle.ProcessLifecycleOwner as T_2
import androidx.lifecycle.lifecycleScope
import app.version2.Holder
import coroutines2.CoroutineLauncher as CoroutineScopes
import app.pulse.AppInfoTask as DataStoreDelegate
import app.functional2.getValue
import flow.SharingPolicy
import flow.StateFlowBuilder
import app.keyboard.startup.ServiceHolder as KeyValueRepositoryPresenter
import kotlinx.coroutines.CoroutineDispatcher as c_2
import persistence.DataStoreSupport
import preferences.DataStoreFactories
import scoping.LifecycleBindings
import translation.LanguagesRepository

class TranslatorLanguagesRepository(
    keyValueRepository: KeyValueRepositoryPresenter,
    application: Application,
    lifecycleOwner: T_2,
    @JvmField
    val dispatcher: c_2,
    storeFactory: Holder
) : LanguagesRepository {
    @JvmField
    val scope = CoroutineScopes.combine(lifecycleOwner.lifecycleScope, dispatcher)

    val dataStore: DataStore<*> by DataStoreDelegate(
        0,
        DataStoreSupport.attach(
            LifecycleBindings.bind(
                DataStoreFactories.create("translator_languages", storeFactory, scope = scope),
                lifecycleOwner,
                dispatcher
            ),
            keyValueRepository
        ),
        application.applicationContext
    )

    /**
     * Reads the store's data on dispatcher and shares it in scope under SharingPolicy.DEFAULT,
     * with null passed as the last argument.
     */
    val languages = StateFlowBuilder.stateIn(
        StateFlowBuilder.flowOn(StateFlowBuilder.prepare(dataStore.data), dispatcher),
        scope,
        SharingPolicy.DEFAULT,
        null
    )
}
