package flows

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The store's data collected once, on [context], and shared in [scope]: null until the first
 * value is read, then the latest one.
 */
fun <T> Flow<T>.toSharedFlow(scope: CoroutineScope, context: CoroutineContext): StateFlow<T?> =
    flowOn(context).stateIn(scope, SharingStarted.Eagerly, null)

/** The value under [key], [default] while it (or the data) is unset, kept in [scope]. */
fun <T> Flow<Preferences?>.preferenceFlow(
    key: Preferences.Key<T>,
    default: T,
    scope: CoroutineScope,
    context: CoroutineContext,
): StateFlow<T> =
    map { it?.get(key) ?: default }
        .distinctUntilChanged()
        .flowOn(context)
        .stateIn(scope, SharingStarted.Eagerly, default)
