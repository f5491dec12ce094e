/*
 * Function0 that builds an IndexedFlow over a long setting from the owner's settings store, chosen
 * by kind. Kind 0 reads aiFixRequestDebounceMs and any other kind reads aiFixUpdateUiDebounceMs.
 */
package ai.tabs;

import app.settings2.FeatureFlags;
import app.settings2.IndexedFlow;
import app.settings2.LongSetting;
import app.settings2.SettingsStore;

public final class LazyTabFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SuggestViewModel owner;

    public LazyTabFactory(SuggestViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SettingsStore scope;
        LongSetting smaller;
        kotlinx.coroutines.flow.Flow flowOf;
        
        // Each invoke creates a new flow from the data store rather than reusing an earlier one.
        switch (this.kind) {
            case 0:
                scope = this.owner.getSettings();
                smaller = FeatureFlags.aiFixRequestDebounceMs;
                flowOf = scope.dataStore.flowOf(smaller);
                return new IndexedFlow(flowOf, 9);
            default:
                scope = this.owner.getSettings();
                smaller = FeatureFlags.aiFixUpdateUiDebounceMs;
                flowOf = scope.dataStore.flowOf(smaller);
                return new IndexedFlow(flowOf, 10);
        }
    }
}
