package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

/**
 * Preference flows of plain values (the stored value, or the default while unset), for holders typed
 * that way (app.rate.RateRepository's StateFlow<Long>/<Boolean>/<Int>); the settings holders of
 * app/prefs read theirs as LazyValues through [FlowHelpers].
 */
object PlainFlowHelpers {
    @JvmStatic
    fun share(data: Flow<Preferences>, scope: CoroutineScope, context: CoroutineContext): StateFlow<Preferences> =
        FlowHelpers.share(data, scope, context)

    /** The value under [key], [default] while it is unset. */
    @JvmStatic
    fun <T> preferenceFlow(preferences: Flow<Preferences?>, key: Preferences.Key<T>, default: T, scope: CoroutineScope, context: CoroutineContext): StateFlow<T> =
        preferences.map { it?.get(key) ?: default }
            .distinctUntilChanged()
            .flowOn(context)
            .stateIn(scope, SharingStarted.Eagerly, default)
}
