/*
 * Builds the layout settings screen from an XML preference resource and reports each change to
 * three of its preferences to analytics as the preference key plus the new value as text. Every
 * change is accepted and stored.
 */
package com.android.inputmethod.latin.settings;

import android.os.Bundle;
import android.preference.Preference;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.analytics.Analytics;

public final class LayoutSettingsFragment extends StickerPagerAdapter {

    private final Analytics settingsStore = Analytics.getInstance();

    //region Lifecycle

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        addPreferencesFromResource(R.xml.prefs_screen_layout);

        // Each key must exist in the loaded resource; if it does not, findPreference gives null
        // and bindChangeListener throws when it sets the listener.
        bindChangeListener(findPreference("pref_globe_variant"));
        bindChangeListener(findPreference("pref_separated_comma"));
        bindChangeListener(findPreference("pref_show_add_cyrillic_symbols"));
    }

    //endregion

    //region Listeners

    private void bindChangeListener(final Preference preference) {
        preference.setOnPreferenceChangeListener(this::onPreferenceChanged);
    }

    private boolean onPreferenceChanged(final Preference preference, final Object newValue) {
        settingsStore.reportSettingChange(preference.getKey(), newValue.toString());
        // Returning true lets the preference framework persist the new value after the change is
        // reported.
        return true;
    }

    //endregion

}
