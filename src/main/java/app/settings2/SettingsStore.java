package app.settings2;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.abt.FlagsRepository;

import u.U_2;

/**
 * Serves typed settings from one per-type cache each, backed by the flags repository.
 */
public final class SettingsStore {
    public final la.c_2 scope;
    public final FlagsRepository stateSource;
    public final FlagsRepository valueSource;
    public final pa.d_2 valueFlow;
    public final U_2 booleanCache;
    public final U_2 floatCache;
    public final U_2 intCache;
    public final U_2 longCache;
    public final U_2 stringCache;
    public final ja.h_2 config;
    public final FlagsRepository dataStore;

    public SettingsStore(
            ProcessLifecycleOwner lifecycleOwner,
            na.c_2 context,
            FlagsRepository dataStore
    ) {
        // stateSource, valueSource and dataStore all refer to the same repository.
        this.dataStore = dataStore;
        this.scope = ga.z_2.z(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), context);
        this.stateSource = dataStore;
        this.valueSource = dataStore;
        this.valueFlow = new pa.d_2();
        this.booleanCache = new U_2(0);
        this.floatCache = new U_2(0);
        this.intCache = new U_2(0);
        this.longCache = new U_2(0);
        this.stringCache = new U_2(0);
        this.config = dataStore.debugFlags;
        // The migration starts last, after every field is assigned, so the coroutine never sees a
        // field that is still null.
        ga.z_2.x(scope, null, new MigrateFlagsContinuation(this, null), 3);
    }

    /**
     * Returns setting names mapped to their stored values, skipping settings that have none.
     */
    public final G9.g_2 collectValues() {
        G9.g_2 result = new G9.g_2();
        FeatureFlags flags = FeatureFlags.INSTANCE;
        for (Setting setting : (Iterable<Setting>) FeatureFlags.getConfig()) {
            // The flags snapshot is read again for each setting; while it is still null the result
            // stays empty.
            androidx.datastore.preferences.core.MutablePreferences value = (androidx.datastore.preferences.core.MutablePreferences) stateSource.flagsFlow.getValue();
            Object stored;
            if (value == null) {
                stored = null;
            } else {
                androidx.datastore.preferences.core.Preferences.Key key = setting.getKey();
                stored = value.get(key);
            }
            if (stored == null) {
                continue;
            }
            result.put(setting.getName(), stored);
        }
        return result.b();
    }

    /**
     * Each getter pairs its own cache with its own observer; passing the wrong cache would fail at
     * the cast with a ClassCastException.
     */
    public final BooleanSetting2 getBooleanSetting(BooleanSetting source) {
        BooleanFlagObserver observer = BooleanFlagObserver.INSTANCE;
        return (BooleanSetting2) resolveSetting(source, booleanCache, observer);
    }

    public final FloatSetting2 getFloatSetting(FloatSetting source) {
        FloatFlagObserver observer = FloatFlagObserver.INSTANCE;
        return (FloatSetting2) resolveSetting(source, floatCache, observer);
    }

    public final IntSetting2 getIntSetting(IntSetting source) {
        IntFlagObserver observer = IntFlagObserver.INSTANCE;
        return (IntSetting2) resolveSetting(source, intCache, observer);
    }

    public final StringSetting2 getStringSetting(StringSetting source) {
        StringFlagObserver observer = StringFlagObserver.INSTANCE;
        return (StringSetting2) resolveSetting(source, stringCache, observer);
    }

    /**
     * Runs the cached lookup and hands back its result synchronously to the caller.
     */
    public final BaseSetting resolveSetting(Setting source, U_2 cache, kotlin.jvm.functions.Function2 observer) {
        CachedLookupContinuation ctx = new CachedLookupContinuation(this, cache, source, observer, null);
        I9.m_2 context = I9.m_2.a;
        Object result = ga.z_2.C(context, ctx);
        return (BaseSetting) result;
    }
}
