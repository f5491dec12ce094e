/*
 * Keeps one boolean, whether the AI assistant tutorial is finished, in a preferences DataStore
 * file of its own. The flag is read through assistantState, which wraps dataStore.data, and
 * written through dataStore.edit. Both paths share the one DataStore and the congratulationFlag
 * key.
 */
package app.assistant

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner as T_2
import androidx.lifecycle.lifecycleScope
import app.bouncer.FlowAdapter
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import app.keyboard.startup.ServiceHolder
import app.pulse.AppInfoTask
import app.util2.AndroidUtils
import app.version2.Holder
import coroutines2.CoroutineLauncher
import kotlinx.coroutines.Dispatchers as DispatcherType
import app.functional2.getValue
import storage.createDataStore
import datastore.PreferenceKey
import paint.PaintUtils

internal class AiAssistantTutorialStore(
    serviceHolder: ServiceHolder,
    application: Application,
    lifecycle: T_2,
    holder: Holder
) {
    /**
     * Flags already written under this key string are read back only while the name stays the
     * same.
     */
    @JvmField internal val congratulationFlag = PreferenceKey<Boolean>("ai_assistant_congratulation_tutorial_finished")

    /**
     * The file is named ai_assistant_congratulation and placed via holder, and its IO runs on a
     * scope built from the process lifecycle scope and Dispatchers.IO.
     */
    private val dataStore: DataStore<Preferences> by AppInfoTask(
        0,
        AndroidUtils.createPresenter(
            createDataStore(
                fileName = "ai_assistant_congratulation",
                dirLocation = holder,
                scope = CoroutineLauncher.combine(lifecycle.lifecycleScope, DispatcherType.IO),
            ),
            serviceHolder,
        ),
        application.applicationContext,
    )

    /**
     * This initializer reads dataStore, so the delegate above is reached as soon as the store is
     * constructed.
     */
    private val assistantState = FlowAdapter<Boolean>(2, dataStore.data, this)

    /** The tutorial-finished flag as it is stored (false until it is set). */
    fun isTutorialFinished(): Flow<Boolean> = assistantState as Flow<Boolean>

    /** Sets the tutorial-finished flag (FlagSetter writes congratulationFlag = true). */
    suspend fun finishTutorial() {
        // DataStore.edit applies the change as one transaction and suspends until it is persisted,
        // so a later read of the flow sees true.
        dataStore.edit(FlagSetter(this, null) as suspend (MutablePreferences) -> Unit)
    }
}
