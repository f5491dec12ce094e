package app.abt

import android.app.Application
import androidx.collection.SimpleArrayMap
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.ProcessLifecycleOwner as T_2
import androidx.lifecycle.lifecycleScope
import androidx.collection.LruCache as ObjectCache
import androidx.datastore.preferences.core.Preferences
import app.keyboard.startup.ServiceHolder
import app.pulse.AppInfoTask
import app.settings2.BooleanSetting
import app.settings2.FlagValueFlow
import app.settings2.FlagsProvider
import app.settings2.FloatSetting
import app.settings2.IntSetting
import app.settings2.LongSetting
import app.settings2.Setting
import app.settings2.StringSetting
import storage.createDataStore
import lifecycleutil.makeLifecycleAware
import app.functional2.getValue
import app.util2.AndroidUtils
import app.version2.Holder
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.settings2.typedSetting
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reads flag values from two stores, "abt" and "abt_debug", and publishes per-setting flows
 * combining both.
 */
class FlagsRepository(
    serviceHolder: ServiceHolder,
    application: Application,
    lifecycle: T_2,
    val dispatcher: CoroutineContext,
    holder: Holder
) : FlagsProvider {
    val scope = lifecycle.lifecycleScope + dispatcher
    private val context = application.applicationContext
    val flagsDataStore: DataStore<Preferences> by AppInfoTask(0, AndroidUtils.createPresenter(createDataStore("abt", holder, null, scope).makeLifecycleAware(lifecycle, dispatcher as kotlinx.coroutines.CoroutineDispatcher), serviceHolder), context)
    internal val flagsDebugOverrideDataStore: DataStore<Preferences> by AppInfoTask(0, AndroidUtils.createPresenter(createDataStore("abt_debug", holder, null, scope).makeLifecycleAware(lifecycle, dispatcher as kotlinx.coroutines.CoroutineDispatcher), serviceHolder), context)
    /**
     * Eagerly starts collecting at construction, so this holds null until the store's first
     * emission; repeated identical snapshots are dropped.
     */
    @JvmField
    val flagsFlow = flagsDataStore.data.distinctUntilChanged().flowOn(dispatcher).stateIn(scope, SharingStarted.Eagerly, null)
    private val debugOverridesFlow = flagsDebugOverrideDataStore.data.distinctUntilChanged().flowOn(dispatcher).stateIn(scope, SharingStarted.Eagerly, null)
    /**
     * Unlike debugOverridesFlow, this reads the debug store directly rather than the shared state.
     */
    val debugFlags = DebugOverridesFlow(0, flagsDebugOverrideDataStore.data.flowOn(dispatcher), this).distinctUntilChanged()

    /**
     * SimpleArrayMap is not synchronized, so every access to the override caches below goes
     * through this mutex.
     */
    private val mutex = Mutex()
    private val boolOverrides = SimpleArrayMap<String, Boolean>(0)
    private val intOverrides = SimpleArrayMap<String, Int>(0)
    private val floatOverrides = SimpleArrayMap<String, Float>(0)
    private val longOverrides = SimpleArrayMap<String, Long>(0)
    private val stringOverrides = SimpleArrayMap<String, String>(0)
    @JvmField internal val lastDebugEditedFlag = stringPreferencesKey("last_debug_edited_flag_name")

    /**
     * Each observe* pairs the cache for its value type with a type index, 0 for boolean through 4
     * for string.
     */
    fun observeBooleanFlag(setting: BooleanSetting) = FlagValueFlow(flagsFlow, 15).combine(FlagValueFlow(debugOverridesFlow, 15), FlagValueCombiner(setting, this, boolOverrides, 0)).distinctUntilChanged().flowOn(dispatcher)
    fun observeIntFlag(setting: IntSetting) = FlagValueFlow(flagsFlow, 15).combine(FlagValueFlow(debugOverridesFlow, 15), FlagValueCombiner(setting, this, intOverrides, 1)).distinctUntilChanged().flowOn(dispatcher)
    fun observeFloatFlag(setting: FloatSetting) = FlagValueFlow(flagsFlow, 15).combine(FlagValueFlow(debugOverridesFlow, 15), FlagValueCombiner(setting, this, floatOverrides, 2)).distinctUntilChanged().flowOn(dispatcher)
    fun observeLongFlag(setting: LongSetting) = FlagValueFlow(flagsFlow, 15).combine(FlagValueFlow(debugOverridesFlow, 15), FlagValueCombiner(setting, this, longOverrides, 3)).distinctUntilChanged().flowOn(dispatcher)
    /** The long flag's flow under the name the Alice banner reads its input debounce by. */
    fun get(setting: LongSetting) = typed(setting, observeLongFlag(setting))
    fun observeStringFlag(setting: StringSetting) = FlagValueFlow(flagsFlow, 15).combine(FlagValueFlow(debugOverridesFlow, 15), FlagValueCombiner(setting, this, stringOverrides, 4)).distinctUntilChanged().flowOn(dispatcher)
    /**
     * The flag's typed setting (BooleanSetting2 ... StringSetting2: its value, else the flag's default) for each value
     * of its raw flow: what the readers of the names below take (IndexedFlow's dispatcher casts each item to its typed
     * setting; the debug screen seeds these flows with getBooleanSetting). The observe*Flag flows above stay raw (the
     * settings store's observers read them so).
     */
    private fun typed(setting: Setting, flow: kotlinx.coroutines.flow.Flow<Any?>) = flow.map { typedSetting(setting, it) }

    /** The same flows under the name most readers use (settings.dataStore.observe(flag)). */
    fun observe(setting: BooleanSetting) = typed(setting, observeBooleanFlag(setting))
    /** The flag's values as a flow, under the name the settings store's readers use (store.source.flow(flag)). */
    fun flow(setting: BooleanSetting) = typed(setting, observeBooleanFlag(setting))
    fun getFlow(setting: BooleanSetting) = typed(setting, observeBooleanFlag(setting))
    fun observe(setting: IntSetting) = typed(setting, observeIntFlag(setting))
    fun observe(setting: FloatSetting) = typed(setting, observeFloatFlag(setting))
    fun observe(setting: LongSetting) = typed(setting, observeLongFlag(setting))
    /** The long flag's flow under the name the AI tab's debounce readers use (dataStore.flowOf(flag)). */
    fun flowOf(setting: LongSetting) = typed(setting, observeLongFlag(setting))
    fun observe(setting: StringSetting) = typed(setting, observeStringFlag(setting))
    /** An option flag (an index, as the panel mode) as a flow: KeyboardPrefsSource readers call it observeOption. */
    fun observeOption(setting: IntSetting) = typed(setting, observeIntFlag(setting))
    /** The same flows under the names the flag debug screen (ItemsViewModel) reads. */
    fun observeBoolean(setting: BooleanSetting) = typed(setting, observeBooleanFlag(setting))
    fun observeInt(setting: IntSetting) = typed(setting, observeIntFlag(setting))
    fun observeFloat(setting: FloatSetting) = typed(setting, observeFloatFlag(setting))
    fun observeLong(setting: LongSetting) = typed(setting, observeLongFlag(setting))
    fun observeString(setting: StringSetting) = typed(setting, observeStringFlag(setting))

    /**
     * Returns false only when the validator rejects the value. True means the write was queued,
     * not that it finished.
     */
    fun <T: Any> setFlag(setting: Setting, value: T?): Boolean {
        val validator = setting.getValidator()
        if (validator != null && !(validator(value) as Boolean)) {
            return false
        }

        val key = setting.getKey()
        scope.launch(dispatcher, block = SyncLauncher(this, key, value))
        return true
    }

    fun applyUpdate(transform: suspend (MutablePreferences) -> Unit) {
        scope.launch(dispatcher, block = FetchAbtConfigWithFallbackCoroutine(this, transform))
    }

    /**
     * First value cached for a key wins; later values are ignored. A null value with no cached
     * entry stores nothing and returns null.
     */
    suspend fun <T: Any> getOrPutFlag(destCache: SimpleArrayMap<String, T>, key: String, value: T?): T? {
        mutex.withLock {
            return destCache[key] ?: run {
                value?.also {
                    destCache.put(key, it)
                }
            }
        }
    }

    companion object {
        @JvmField
        val lruCache = ObjectCache<Any, Any>(12)
    }
}
