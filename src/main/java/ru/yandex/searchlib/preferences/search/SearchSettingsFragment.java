package ru.yandex.searchlib.preferences.search;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import ru.yandex.searchlib.R;

/**
 * The search settings screen: two switches (save the search history, search among the apps) read
 * from and written to the hosting activity, which must be a SearchSettingsProvider.
 */
public class SearchSettingsFragment extends PreferenceFragmentCompat {
    static final String KEY_SAVE_SEARCH_HISTORY = "searchlibSaveSearchHistory";
    static final String KEY_SEARCH_FOR_APPS = "searchlibSearchForApps";

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        final Context context = getPreferenceManager().getContext();
        final PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        final SearchSettingsProvider provider = (SearchSettingsProvider) requireActivity();

        final TwoStatePreference history = new CheckBoxPreference(context);
        history.setKey(KEY_SAVE_SEARCH_HISTORY);
        history.setPersistent(false);
        history.setTitle(R.string.searchlib_search_settings_save_history);
        history.setChecked(provider.isSaveSearchHistoryEnabled());
        history.setOnPreferenceChangeListener((preference, newValue) -> {
            provider.setSaveSearchHistoryEnabled((Boolean) newValue);
            return true;
        });
        screen.addPreference(history);

        final TwoStatePreference apps = new CheckBoxPreference(context);
        apps.setKey(KEY_SEARCH_FOR_APPS);
        apps.setPersistent(false);
        apps.setTitle(R.string.searchlib_search_settings_search_for_apps);
        apps.setChecked(provider.isSearchForAppsEnabled());
        apps.setOnPreferenceChangeListener((preference, newValue) -> {
            provider.setSearchForAppsEnabled((Boolean) newValue);
            return true;
        });
        screen.addPreference(apps);

        setPreferenceScreen(screen);
    }
}
