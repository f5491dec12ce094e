package ru.yandex.searchlib.widget.ext.preferences.search;

import android.content.Context;
import android.content.SharedPreferences;

import ru.yandex.searchlib.preferences.search.SearchSettingsProvider;

/**
 * The widget's own search settings (the search settings screen's two switches), kept in a
 * preferences file of their own: whether searches from the widget are saved in the history, and
 * whether installed applications show in its search. Both are on until the user turns them off.
 */
public class WidgetSearchPreferences implements SearchSettingsProvider {
    static final String PREFERENCES_NAME = "searchlib_widget_search_preferences";
    static final String KEY_SAVE_SEARCH_HISTORY = "save_search_history";
    static final String KEY_SHOW_IN_SEARCH = "show_in_search";

    private final SharedPreferences preferences;

    WidgetSearchPreferences(final SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static WidgetSearchPreferences getPreferences(final Context context) {
        return new WidgetSearchPreferences(
                context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /** Whether installed applications show in searches started from the widget. */
    public static boolean isShowInSearchEnabled(final Context context) {
        return getPreferences(context).isSearchForAppsEnabled();
    }

    @Override
    public boolean isSaveSearchHistoryEnabled() {
        return preferences.getBoolean(KEY_SAVE_SEARCH_HISTORY, true);
    }

    @Override
    public boolean isSearchForAppsEnabled() {
        return preferences.getBoolean(KEY_SHOW_IN_SEARCH, true);
    }

    @Override
    public void setSaveSearchHistoryEnabled(final boolean enabled) {
        preferences.edit().putBoolean(KEY_SAVE_SEARCH_HISTORY, enabled).apply();
    }

    @Override
    public void setSearchForAppsEnabled(final boolean enabled) {
        preferences.edit().putBoolean(KEY_SHOW_IN_SEARCH, enabled).apply();
    }

    /** The widget's settings do not depend on the bar. */
    @Override
    public void onBarDisabled() {
    }
}
