package ru.yandex.searchlib.preferences.search;

/**
 * What the search settings screen reads and writes: the host (the bar's or the widget's search
 * settings activity) keeps the values and reports the changes.
 */
public interface SearchSettingsProvider {
    boolean isSaveSearchHistoryEnabled();

    boolean isSearchForAppsEnabled();

    void setSaveSearchHistoryEnabled(boolean enabled);

    void setSearchForAppsEnabled(boolean enabled);

    /** The bar was switched off while its search settings were open. */
    void onBarDisabled();
}
