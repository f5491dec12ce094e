package features

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.keyboard4.LazyValue
import app.prefs.FlowHelpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The user's switches for the keyboard's features (the AI assistant: [assistantDisabled]), as
 * flows over the settings store; [execute] runs a write (a feature task) on the store's scope.
 */
class FeatureSettings(
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val dispatcher: CoroutineContext,
    lifecycleOwner: LifecycleOwner,
) {
    @JvmField val scope: LifecycleCoroutineScope = lifecycleOwner.lifecycleScope
    private val data = FlowHelpers.share(dataStore.data, scope, dispatcher)

    /** Whether the user switched the AI assistant off. */
    @JvmField val assistantDisabled: StateFlow<LazyValue> = FlowHelpers.preference(data, ASSISTANT_DISABLED, false, scope, dispatcher)

    /** Launches [task] on the store's scope and dispatcher and returns at once. */
    fun execute(task: suspend CoroutineScope.() -> Unit): Job = scope.launch(dispatcher, block = task)

    companion object {
        @JvmField val ASSISTANT_DISABLED = booleanPreferencesKey("pref_ai_assistant_disabled")
    }
}
