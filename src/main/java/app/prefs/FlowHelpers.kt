package app.prefs

import app.keyboard4.LazyValue

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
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
 * The preference flows of the settings holders in this package: one shared snapshot flow of a
 * DataStore, and per key a state flow of its value (or of the value mapped), the default while the
 * key is unset. Everything runs on the holder's context and lives in its scope.
 */
object FlowHelpers {

    /** The store's snapshots, shared in [scope]: empty until the store is first read. */
    @JvmStatic
    fun share(data: Flow<Preferences>, scope: CoroutineScope, context: CoroutineContext): StateFlow<Preferences> =
        data.flowOn(context).stateIn(scope, SharingStarted.Eagerly, emptyPreferences())

    @JvmStatic
    fun shareData(data: Flow<Preferences>, scope: CoroutineScope, context: CoroutineContext) = share(data, scope, context)

    @JvmStatic
    fun toSharedFlow(data: Flow<Preferences>, scope: CoroutineScope, context: CoroutineContext) = share(data, scope, context)

    @JvmStatic
    fun toFlow(data: Flow<Preferences>, scope: CoroutineScope, context: CoroutineContext) = share(data, scope, context)

    @JvmStatic
    fun createFlow(data: Flow<Preferences>, scope: CoroutineScope, context: CoroutineContext) = share(data, scope, context)

    /** The value under [key], [default] while it is unset. */
    @JvmStatic
    fun <T> preference(
        preferences: Flow<Preferences?>,
        key: Preferences.Key<T>,
        default: T,
        scope: CoroutineScope,
        context: CoroutineContext,
    ): StateFlow<LazyValue> = mappedPreference(preferences, key, { it }, default, scope, context)

    @JvmStatic
    fun <T> preferenceFlow(preferences: Flow<Preferences?>, key: Preferences.Key<T>, default: T, scope: CoroutineScope, context: CoroutineContext) =
        preference(preferences, key, default, scope, context)

    @JvmStatic
    fun <T> preferenceState(preferences: Flow<Preferences?>, key: Preferences.Key<T>, default: T, scope: CoroutineScope, context: CoroutineContext) =
        preference(preferences, key, default, scope, context)

    @JvmStatic
    fun <T> createBooleanFlow(preferences: Flow<Preferences?>, key: Preferences.Key<T>, default: T, scope: CoroutineScope, context: CoroutineContext) =
        preference(preferences, key, default, scope, context)

    /** The value under [key], the one [default] gives at the time while it is unset. */
    @JvmStatic
    fun <T> preferenceStateOrElse(
        preferences: Flow<Preferences?>,
        key: Preferences.Key<T>,
        default: () -> T,
        scope: CoroutineScope,
        context: CoroutineContext,
    ): StateFlow<LazyValue> = preferences.map { LazyValue(it?.get(key), default) }
        .distinctUntilChanged()
        .flowOn(context)
        .stateIn(scope, SharingStarted.Eagerly, LazyValue(null, default))

    /** The value under [key] as [mapper] reads it, [default] while the key is unset. */
    @JvmStatic
    fun <S, T> mappedPreference(
        preferences: Flow<Preferences?>,
        key: Preferences.Key<S>,
        mapper: (S) -> T,
        default: T,
        scope: CoroutineScope,
        context: CoroutineContext,
    ): StateFlow<LazyValue> = preferences.map { prefs -> LazyValue(prefs?.get(key)?.let(mapper), default as Any?) }
        .distinctUntilChanged()
        .flowOn(context)
        .stateIn(scope, SharingStarted.Eagerly, LazyValue(null, default as Any?))

    @JvmStatic
    fun <S, T> mappedPreferenceState(preferences: Flow<Preferences?>, key: Preferences.Key<S>, mapper: (S) -> T, default: T, scope: CoroutineScope, context: CoroutineContext) =
        mappedPreference(preferences, key, mapper, default, scope, context)

    @JvmStatic
    fun <S, T> preferenceFlowMapped(preferences: Flow<Preferences?>, key: Preferences.Key<S>, mapper: (S) -> T, default: T, scope: CoroutineScope, context: CoroutineContext) =
        mappedPreference(preferences, key, mapper, default, scope, context)

    @JvmStatic
    fun <S, T> createSettingFlow(preferences: Flow<Preferences?>, key: Preferences.Key<S>, mapper: (S) -> T, default: T, scope: CoroutineScope, context: CoroutineContext) =
        mappedPreference(preferences, key, mapper, default, scope, context)
}
