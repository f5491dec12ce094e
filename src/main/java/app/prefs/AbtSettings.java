package app.prefs;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import coroutines2.CoroutineLauncher;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * Exposes the A/B test preferences as flows, all derived from one shared flow over dataStore's
 * data rather than from separate reads.
 */
public final class AbtSettings {
    public final DataStore dataStore;
    public final CoroutineContext dispatcher;
    public final CoroutineScope coroutineScope;
    public final StateFlow abtConfigVersion;
    public final StateFlow newTestIds;
    public final StateFlow prismEstimations;

    public AbtSettings(DataStore dataStore, CoroutineContext coroutineContext, ProcessLifecycleOwner lifecycleOwner) {
        this.dataStore = dataStore;
        this.dispatcher = coroutineContext;
        // Every flow below runs in this scope, built from lifecycleOwner plus the given
        // dispatcher.
        this.coroutineScope = CoroutineLauncher.plusContext(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), coroutineContext);
        StateFlow flowX = FlowHelpers.shareData(dataStore.getData(), coroutineScope, coroutineContext);
        // Both string preferences default to the empty string when their key is absent.
        this.abtConfigVersion = FlowHelpers.preference(flowX, new Preferences.Key("pref_abt_config_version"), "", coroutineScope, coroutineContext);
        this.newTestIds = FlowHelpers.preference(flowX, new Preferences.Key("new_test_ids"), "", coroutineScope, coroutineContext);
        // The stored string is turned into a long[] by parsePrismEstimations; an absent key yields
        // an empty array.
        this.prismEstimations = FlowHelpers.mappedPreference(flowX, new Preferences.Key("prism_estimations"), new SettingsFunctionReference(1, this, AbtSettings.class, "parsePrismEstimations", "parsePrismEstimations(Ljava/lang/String;)[J", 0, 0), new long[0], coroutineScope, coroutineContext);
    }

    /**
     * Stores the A/B test ids the client takes part in (new_test_ids, as the experiments answer names
     * them); the edit runs in coroutineScope, so this returns before it is written.
     */
    public void setAbtParticipationPreference(String testIds) {
        CoroutineLauncher.launch(coroutineScope, this.dispatcher, new AbtSettingsUpdateJob(this, new NewTestIdsSaver(testIds, null)), 2);
    }

    /**
     * Stores the interaction-event estimations of the experiments answer (prism_estimations, read back
     * by prismEstimations); like the test ids, the edit is launched and not waited for.
     */
    public void setUserInteractionEventsListSuspended(long[] estimations) {
        CoroutineLauncher.launch(coroutineScope, this.dispatcher, new AbtSettingsUpdateJob(this, new PrismEstimationsSaver(estimations, null)), 2);
    }
}
