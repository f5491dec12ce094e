/*
 * Serves feature-flag settings from one FlagsRepository: each typed setting is resolved through an
 * ArrayMap cache for its type and an observer, and collectValues reports stored values by setting
 * name. The constructor points every repository field at the same dataStore, launches a flag
 * migration coroutine in the process lifecycle scope, and then installs the store as the global
 * flag store. Every typed getter goes through resolveSetting, which runs a cached lookup under
 * runBlocking and so holds the calling thread until the lookup returns.
 */
package app.settings2;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.abt.FlagsRepository;

import androidx.collection.ArrayMap;
import coroutines2.CoroutineLauncher;

public final class SettingsStore implements flags.FlagStore {
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * stateSource, valueSource and dataStore are one object; collectValues reads through
     * stateSource.
     */
    public final FlagsRepository stateSource;
    public final FlagsRepository valueSource;
    public final kotlinx.coroutines.sync.Mutex valueFlow;
    /**
     * There is one cache per setting type, and each getter pairs it with the observer for that
     * same type.
     */
    public final ArrayMap booleanCache;
    public final ArrayMap floatCache;
    public final ArrayMap intCache;
    public final ArrayMap longCache;
    public final ArrayMap stringCache;
    public final kotlinx.coroutines.flow.Flow config;
    public final FlagsRepository dataStore;
    /** The long settings' cache, under the name the voice input passes it by (store.storage). */
    public final ArrayMap storage;

    public SettingsStore(
            ProcessLifecycleOwner lifecycleOwner,
            kotlin.coroutines.CoroutineContext context,
            FlagsRepository dataStore
    ) {
        this.dataStore = dataStore;
        this.scope = CoroutineLauncher.plus(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), context);
        this.stateSource = dataStore;
        this.valueSource = dataStore;
        this.valueFlow = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.booleanCache = new ArrayMap(0);
        this.floatCache = new ArrayMap(0);
        this.intCache = new ArrayMap(0);
        this.longCache = new ArrayMap(0);
        // storage is the same map object as longCache, not a copy, so an entry added through
        // either name is seen through both.
        this.storage = this.longCache;
        this.stringCache = new ArrayMap(0);
        this.config = dataStore.getDebugFlags();
        // The launch comes after the caches are set, so the migration coroutine, which is handed
        // this store, finds them ready.
        CoroutineLauncher.launch(scope, null, new MigrateFlagsContinuation(this, null), 3);
        // The flags' values (Flag.value()) are read from this store from now on.
        flags.Flags.store = this;
    }

    public final java.util.Map collectValues() {
        kotlin.collections.builders.MapBuilder result = new kotlin.collections.builders.MapBuilder();
        FeatureFlags flags = FeatureFlags.instance;
        for (Setting setting : (Iterable<Setting>) FeatureFlags.getConfig()) {
            // The current preferences snapshot is read again for each setting; a null snapshot
            // skips every setting, and the result is then an empty map.
            androidx.datastore.preferences.core.MutablePreferences value = (androidx.datastore.preferences.core.MutablePreferences) stateSource.flagsFlow.getValue();
            Object stored;
            if (value == null) {
                stored = null;
            } else {
                androidx.datastore.preferences.core.Preferences.Key key = setting.getKey();
                stored = value.get(key);
            }
            // Settings with no stored value are left out. If two settings share a name, the later
            // one's value replaces the earlier.
            if (stored == null) {
                continue;
            }
            result.put(setting.getName(), stored);
        }
        // For example, if only one setting's key holds true, the result is a read-only one-entry
        // map from that setting's name to true.
        return result.build();
    }

    public final BooleanSetting2 getBooleanSetting(BooleanSetting source) {
        BooleanFlagObserver observer = BooleanFlagObserver.INSTANCE;
        return (BooleanSetting2) resolveSetting(source, booleanCache, observer);
    }

    /**
     * The boolean flag's current setting, under the name most callers use ({@code get(flag).value()}).
     */
    public final BooleanSetting2 get(BooleanSetting source) {
        return getBooleanSetting(source);
    }

    /** A flag's current setting (the flag stores' get): flags are FeatureFlags' boolean settings. */
    @Override
    public final BooleanSetting2 get(flags.Flag flag) {
        // Any Flag that is not a BooleanSetting throws ClassCastException here.
        return get((BooleanSetting) flag);
    }

    /** The flags repository that every field above reads, under the names its readers use (store.source / store.repository). */
    public final FlagsRepository getSource() {
        return dataStore;
    }

    public final FlagsRepository getRepository() {
        return dataStore;
    }

    /** The flag's values as a flow (store.flow(flag)). */
    public final kotlinx.coroutines.flow.Flow flow(BooleanSetting source) {
        return dataStore.observeBooleanFlag(source);
    }

    public final FloatSetting2 getFloatSetting(FloatSetting source) {
        FloatFlagObserver observer = FloatFlagObserver.INSTANCE;
        return (FloatSetting2) resolveSetting(source, floatCache, observer);
    }

    /** The long flag's current setting, looked up in the given cache with the given observer. */
    public final LongSetting2 getLongSetting(LongSetting source, ArrayMap cache, kotlin.jvm.functions.Function2 observer) {
        // The caller chooses both the cache and the observer. The cast below holds only when they
        // are the long cache (longCache or storage) and a long observer.
        return (LongSetting2) resolveSetting(source, cache, observer);
    }

    public final IntSetting2 getIntSetting(IntSetting source) {
        IntFlagObserver observer = IntFlagObserver.INSTANCE;
        return (IntSetting2) resolveSetting(source, intCache, observer);
    }

    public final StringSetting2 getStringSetting(StringSetting source) {
        StringFlagObserver observer = StringFlagObserver.INSTANCE;
        return (StringSetting2) resolveSetting(source, stringCache, observer);
    }

    public final BaseSetting resolveSetting(Setting source, ArrayMap cache, kotlin.jvm.functions.Function2 observer) {
        // The loader comes from the observer for this type, and the continuation is given the
        // store, the cache and the setting to look up.
        CachedLookupContinuation ctx = new CachedLookupContinuation(this, cache, source, TypedSettingLoaderKt.typedSettingLoader(observer), null);
        kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // runBlocking keeps the calling thread waiting until the lookup finishes, even if the
        // lookup suspends.
        Object result = CoroutineLauncher.runBlocking(context, ctx);
        // Only BaseSetting is checked here. The typed getters cast again, and a cache paired with
        // the wrong type fails there.
        return (BaseSetting) result;
    }
}
