/*
 * Typed accessors for two boolean preferences, saving search history and searching apps. They are
 * stored through the base manager under fixed keys, and both default to true when never set.
 */
package ru.yandex.searchlib;

import android.content.Context;

import ru.yandex.common.clid.SyncPreferencesStrategy;

public class PreferencesManager extends BasePreferencesManager {
    private static final String KEY_SEARCH_FOR_APPS_ENABLED = "search-for-apps";
    private static final String KEY_SAVE_SEARCH_HISTORY_ENABLED = "save-search-history";

    public PreferencesManager(Context context, SyncPreferencesStrategy strategy) {
        super(context, strategy);
    }

    public boolean isSaveSearchHistoryEnabled() {
        return getBoolean(KEY_SAVE_SEARCH_HISTORY_ENABLED, true);
    }

    public boolean isSearchForAppsEnabled() {
        return getBoolean(KEY_SEARCH_FOR_APPS_ENABLED, true);
    }

    public void setSaveSearchHistoryEnabled(boolean enabled) {
        putBoolean(KEY_SAVE_SEARCH_HISTORY_ENABLED, enabled);
    }

    public void setSearchForAppsEnabled(boolean enabled) {
        putBoolean(KEY_SEARCH_FOR_APPS_ENABLED, enabled);
    }

    /** The names the deep-link handlers use for the two flags above. */
    public boolean isSearchHistoryEnabled() {
        // Same value as isSaveSearchHistoryEnabled, including its default of true.
        return isSaveSearchHistoryEnabled();
    }

    /**
     * Alias for isSearchForAppsEnabled; no separate key stands behind it.
     */
    public boolean isAppSearchEnabled() {
        return isSearchForAppsEnabled();
    }

}
