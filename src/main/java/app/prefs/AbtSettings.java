package app.prefs;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import datastore.PreferenceStore;
import dispatch.IoDispatcher;
import flow.ValueFlow;
import helpers.FlowHelpers;
import coroutines2.CoroutineLauncher;
import androidx.datastore.preferences.core.Preferences;
import scope.CombinedScope;

/**
 * Exposes the A/B test preferences as flows, all derived from one shared flow over dataStore's
 * data rather than from separate reads.
 */
public final class AbtSettings {
    public final PreferenceStore dataStore;
    public final IoDispatcher dispatcher;
    public final CombinedScope coroutineScope;
    public final ValueFlow abtConfigVersion;
    public final ValueFlow newTestIds;
    public final ValueFlow prismEstimations;

    public AbtSettings(PreferenceStore dataStore, IoDispatcher coroutineContext, ProcessLifecycleOwner lifecycleOwner) {
        this.dataStore = dataStore;
        this.dispatcher = coroutineContext;
        // Every flow below runs in this scope, built from lifecycleOwner plus the given
        // dispatcher.
        this.coroutineScope = CoroutineLauncher.plusContext(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), coroutineContext);
        ValueFlow flowX = FlowHelpers.shareData(dataStore.getData(), coroutineScope, coroutineContext);
        // Both string preferences default to the empty string when their key is absent.
        this.abtConfigVersion = FlowHelpers.preference(flowX, new Preferences.Key("pref_abt_config_version"), "", coroutineScope, coroutineContext);
        this.newTestIds = FlowHelpers.preference(flowX, new Preferences.Key("new_test_ids"), "", coroutineScope, coroutineContext);
        // The stored string is turned into a long[] by parsePrismEstimations; an absent key yields
        // an empty array.
        this.prismEstimations = FlowHelpers.mappedPreference(flowX, new Preferences.Key("prism_estimations"), new SettingsFunctionReference(1, this, AbtSettings.class, "parsePrismEstimations", "parsePrismEstimations(Ljava/lang/String;)[J", 0, 0), new long[0], coroutineScope, coroutineContext);
    }
}
