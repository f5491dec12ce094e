/*
 * Hosts SearchSettingsFragment in the base settings layout and implements SearchSettingsProvider
 * for the bar by mapping each search setting onto PreferencesManager. Every change is stored first
 * and then reported through SearchSettingsStat under the "bar" label.
 */
package ru.yandex.searchlib.settings;

import android.os.Bundle;

import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.search.SearchSettingsFragment;
import ru.yandex.searchlib.preferences.search.SearchSettingsProvider;
import ru.yandex.searchlib.preferences.search.SearchSettingsStat;

/**
 * Screen with bar search settings.
 */
public class BarSearchSettingsActivity extends BaseBarSettingsActivity
    implements SearchSettingsProvider {

    private PreferencesManager preferencesManager;
    private SearchSettingsStat settingsStat;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both fields are set here before the fragment transaction, which commits later, so the
        // provider methods find them ready.
        preferencesManager = SearchLibInternalCommon.getPreferencesManager();

        settingsStat = new SearchSettingsStat(SearchLibInternalCommon.getMetricaLogger(), "bar");

        // replace swaps out whatever sits in settings_container, so after recreation the container
        // still holds a single settings fragment.
        SearchSettingsFragment fragment = new SearchSettingsFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings_container, fragment)
                .commit();
    }

    @Override
    public boolean isSaveSearchHistoryEnabled() {
        return preferencesManager.isSaveSearchHistoryEnabled();
    }

    @Override
    public void onBarDisabled() {
    }

    @Override
    public boolean isSearchForAppsEnabled() {
        return preferencesManager.isSearchForAppsEnabled();
    }

    @Override
    public void setSaveSearchHistoryEnabled(boolean enabled) {
        // The value is persisted before the stat report, so the report reflects an already stored
        // change.
        preferencesManager.setSaveSearchHistoryEnabled(enabled);
        settingsStat.reportSaveSearchHistoryChanged(enabled);
    }

    @Override
    public void setSearchForAppsEnabled(boolean enabled) {
        preferencesManager.setSearchForAppsEnabled(enabled);
        settingsStat.reportSearchForAppsChanged(enabled);
    }
}
