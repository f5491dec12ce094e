package storage

import androidx.datastore.preferences.core.Preferences
import app.keyboard4.LazyValue
import app.prefs.FlowHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

/**
 * Preference flows as the keyboard settings state (app.prefs.KeyboardSettingsState) holds them:
 * each value a LazyValue of the stored value with its default behind it (a fixed value, or a
 * factory asked each time the key is unset), read from one shared snapshot flow of the store.
 */
object PreferenceFlows {
    /** The store's snapshots, shared in [scope] (FlowHelpers.share). */
    @JvmStatic
    fun share(data: Flow<Preferences>, scope: CoroutineScope, context: CoroutineContext): StateFlow<Preferences> =
        FlowHelpers.share(data, scope, context)

    /** The value under [key], [default] while it is unset. */
    @JvmStatic
    fun <T> read(preferences: Flow<Preferences?>, key: Preferences.Key<T>, default: Any?, scope: CoroutineScope, context: CoroutineContext): StateFlow<LazyValue> =
        preferences.map { LazyValue(it?.get(key), default) }
            .flowOn(context)
            .stateIn(scope, SharingStarted.Eagerly, LazyValue(null, default))

    /** The value under [key], what [default] gives while it is unset. */
    @JvmStatic
    fun <T> readOrDefault(preferences: Flow<Preferences?>, key: Preferences.Key<T>, default: () -> Any?, scope: CoroutineScope, context: CoroutineContext): StateFlow<LazyValue> =
        preferences.map { LazyValue(it?.get(key), default) }
            .flowOn(context)
            .stateIn(scope, SharingStarted.Eagerly, LazyValue(null, default))
}
