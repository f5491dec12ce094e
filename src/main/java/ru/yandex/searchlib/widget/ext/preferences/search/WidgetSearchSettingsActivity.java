package ru.yandex.searchlib.widget.ext.preferences.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.search.SearchSettingsFragment;
import ru.yandex.searchlib.preferences.search.SearchSettingsProvider;
import ru.yandex.searchlib.preferences.search.SearchSettingsStat;

/**
 * The widget's search settings (opened from the widget's common settings): the library's search
 * settings screen over the widget's own two switches (WidgetSearchPreferences), reported under the
 * "widget" label, as the bar's search settings screen does for the bar.
 */
public class WidgetSearchSettingsActivity extends AppCompatActivity implements SearchSettingsProvider {
    private WidgetSearchPreferences preferences;
    private SearchSettingsStat settingsStat;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = WidgetSearchPreferences.getPreferences(this);
        settingsStat = new SearchSettingsStat(SearchLibInternalCommon.getMetricaLogger(), "widget");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SearchSettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean isSaveSearchHistoryEnabled() {
        return preferences.isSaveSearchHistoryEnabled();
    }

    @Override
    public boolean isSearchForAppsEnabled() {
        return preferences.isSearchForAppsEnabled();
    }

    @Override
    public void setSaveSearchHistoryEnabled(final boolean enabled) {
        preferences.setSaveSearchHistoryEnabled(enabled);
        settingsStat.reportSaveSearchHistoryChanged(enabled);
    }

    @Override
    public void setSearchForAppsEnabled(final boolean enabled) {
        preferences.setSearchForAppsEnabled(enabled);
        settingsStat.reportSearchForAppsChanged(enabled);
    }

    @Override
    public void onBarDisabled() {
        preferences.onBarDisabled();
    }
}
