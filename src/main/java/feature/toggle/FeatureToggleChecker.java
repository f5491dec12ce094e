/*
 * Decides whether a feature is on for the current account's language. An entry for that language
 * in overrides wins. Otherwise the value stored for that language in the settings cache is used,
 * and true is returned when nothing is stored.
 */
package feature.toggle;

import kotlinx.coroutines.flow.StateFlow;
import accounts.sync.AccountSyncManager;

import androidx.compose.foundation.lazy.layout.G_2;


import java.util.Map;

import androidx.collection.ArrayMap;

import app.keyboard4.LazyValue;

import app.feedback.FormSession;

public final class FeatureToggleChecker {
    public final G_2 listState;
    public final AccountSyncManager item;
    public final FormSession settings;
    /**
     * Starts empty, and the shown code only reads from it.
     */
    public final ArrayMap overrides;

    public FeatureToggleChecker(G_2 listState, AccountSyncManager item, FormSession settings) {
        this.listState = listState;
        this.item = item;
        this.settings = settings;
        this.overrides = new ArrayMap(0);
    }

    public final boolean isEnabled() {
        ArrayMap languageMap = this.overrides;
        AccountSyncManager manager = this.item;
        String key = manager.getCurrentAccount().getLanguage2();
        // The stored lookup runs on every call, even when an override exists, because its result
        // is the default argument to getOrDefault.
        Boolean stored = (Boolean) ((Map) ((LazyValue) ((StateFlow) this.settings.cache).getValue()).get()).get(manager.getCurrentAccount().getLanguage2());
        return (Boolean) languageMap.getOrDefault(key, stored != null ? stored.booleanValue() : true);
    }
}
