/*
 * Shows the bar's notification, informer, search and about preferences and writes switch changes
 * back into NotificationPreferences. onCreatePreferences inflates the three XML screens and looks
 * up the switches; onActivityCreated, which runs after it, loads their stored states and attaches
 * one shared NotificationPreferenceChangeListener. The listener sets settingsChanged on each
 * accepted change, and onPause uses that flag to refresh informers once per visit.
 */
package ru.yandex.searchlib.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.search.ConfigurableSearchUi;
import ru.yandex.searchlib.util.Log;

public class BarSettingsFragment extends PreferenceFragmentCompat {

    private NotificationPreferences notificationPreferences;
    private TrendSettings trendSettings;
    private TwoStatePreference notificationPreference;
    private TwoStatePreference lockscreenPreference;
    private TwoStatePreference weatherPreference;
    private TwoStatePreference trafficPreference;
    private TwoStatePreference ratesPreference;
    private TwoStatePreference trendPreference;

    /**
     * Set by the listener on each accepted change and cleared in onPause after the informers are
     * refreshed.
     */
    boolean settingsChanged = false;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        notificationPreferences = SearchLibInternalCommon.getNotificationPreferences();
        trendSettings = SearchLibInternalCommon.getTrendSettings();
        final TrendConfig trendConfig = SearchLibInternalCommon.getTrendConfig();
        final ClidManager clidManager = SearchLibInternalCommon.getClidManager();

        // Switch states are loaded from storage; setChecked does not call the change listener, so
        // this loading writes nothing back.
        notificationPreference.setChecked(notificationPreferences.isNotificationEnabled());
        lockscreenPreference.setChecked(notificationPreferences.isLockNotificationEnabled());
        weatherPreference.setChecked(notificationPreferences.isInformerEnabled("weather"));
        trafficPreference.setChecked(notificationPreferences.isInformerEnabled("traffic"));
        ratesPreference.setChecked(notificationPreferences.isInformerEnabled("currency"));
        trendPreference.setChecked(trendSettings.isTrendEnabled());

        final NotificationPreferenceChangeListener listener = new NotificationPreferenceChangeListener(
            notificationPreferences, clidManager);

        notificationPreference.setOnPreferenceChangeListener(listener);
        // The lock-screen switch is active only from API 21 (Lollipop); below that it is greyed
        // out and gets no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            lockscreenPreference.setEnabled(true);
            lockscreenPreference.setOnPreferenceChangeListener(listener);
        } else {
            lockscreenPreference.setEnabled(false);
        }

        final InformersConfig settings = SearchLibInternalCommon.getInformersConfig();
        // Informer and trend switches are active only when InformersConfig or TrendConfig allows
        // them; disabled ones get no listener.
        bindPreference(weatherPreference, settings.isInformerEnabled("weather"), listener);
        bindPreference(trafficPreference, settings.isInformerEnabled("traffic"), listener);
        bindPreference(ratesPreference, settings.isInformerEnabled("currency"), listener);

        final boolean trendEnabled = trendConfig.isTrendAvailable();
        bindPreference(trendPreference, trendEnabled, listener);
    }

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        // The three resources are appended in order into one preference screen, so each key looked
        // up below must exist in one of them.
        addPreferencesFromResource(R.xml.preferences_bar_notification);
        addPreferencesFromResource(R.xml.preferences_bar_search);
        addPreferencesFromResource(R.xml.preferences_bar_about);

        final Preference versionPreference = findPreference("version");
        // The summary fills the version_format pattern with the version name, build and revision
        // strings.
        versionPreference.setSummary(getString(R.string.version_format,
                                         getString(R.string.version_name),
                                         getString(R.string.version_build),
                                         getString(R.string.version_revision)));

        notificationPreference = (TwoStatePreference) findPreference("notificationCheckBox");
        lockscreenPreference = (TwoStatePreference) findPreference("notificationOnLockscreenCheckBox");
        weatherPreference = (TwoStatePreference) findPreference("weatherCheckBox");
        trafficPreference = (TwoStatePreference) findPreference("jamsCheckBox");
        ratesPreference = (TwoStatePreference) findPreference("ratesCheckBox");
        trendPreference = (TwoStatePreference) findPreference("trendCheckBox");

        final Preference searchSettings = findPreference("searchlibBarSearchSettings");
        searchSettings.setIntent(new Intent(getContext(), BarSearchSettingsActivity.class));

        final boolean configurable = SearchLibInternalCommon.getSearchUi() instanceof ConfigurableSearchUi;
        final PreferenceGroup searchSettingsGroup = (PreferenceGroup)findPreference("searchlibBarSettingsGeneralGroup");
        // When the general group has fewer than two preferences the whole group is enabled only
        // for a configurable search UI; the search settings entry follows the same flag either
        // way.
        if (searchSettingsGroup.getPreferenceCount() < 2) {
            searchSettingsGroup.setEnabled(configurable);
        }

        searchSettings.setEnabled(configurable);
    }

    @Override
    public void onPause() {
        // Refreshes informers once per pause however many switches changed, then clears the flag
        // so a later visit without changes skips the refresh.
        if (settingsChanged) {
            Log.d("[SL:BarSettingsFragment]", "Preferences changed, so update informers");
            SearchLibInternalCommon.refreshInformers();
            settingsChanged = false;
        }
        super.onPause();
    }

    /**
     * Enables the switch and attaches the listener only when allowed; for example, enabled false
     * gives setEnabled(false) and a null listener.
     */
    private static void bindPreference(final TwoStatePreference preference,
                                       boolean enabled, final Preference.OnPreferenceChangeListener listener) {
        preference.setEnabled(enabled);
        preference.setOnPreferenceChangeListener(!enabled ? null : listener);
    }

    class NotificationPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

        private final NotificationPreferences preferences;
        private final ClidManager clidManager;

        NotificationPreferenceChangeListener(
                final NotificationPreferences preferences,
                final ClidManager clidManager) {
            this.preferences = preferences;
            this.clidManager = clidManager;
        }

        /**
         * Returning false rejects the toggle and keeps the switch as it was; true accepts it.
         */
        @Override
        public boolean onPreferenceChange(final Preference preference, final Object newValue) {

            if (!preference.isEnabled()) {
                return false;
            }

            // Only a Boolean value is accepted, which also rules out null.
            if (newValue == null || !(newValue instanceof Boolean)) {
                return false;
            }

            final boolean enabled = (Boolean) newValue;

            final String key = preference.getKey();
            final boolean informersChanged;

            // Maps each switch key onto its stored setting and rejects unknown keys. Informer and
            // trend keys also trigger an informer update, but only when switched on.
            switch (key) {
                case "weatherCheckBox":
                    preferences.edit().setInformerEnabled("weather", enabled).apply();
                    informersChanged = enabled;
                    break;
                case "jamsCheckBox":
                    preferences.edit().setInformerEnabled("traffic", enabled).apply();
                    informersChanged = enabled;
                    break;
                case "ratesCheckBox":
                    preferences.edit().setInformerEnabled("currency", enabled).apply();
                    informersChanged = enabled;
                    break;
                case "trendCheckBox":
                    preferences.edit().setInformerEnabled("trend", enabled).apply();
                    informersChanged = enabled;
                    break;
                // The notification switch is stored through the clid manager with the extra
                // argument 2, and records a change reason whose second value is 5 when switching
                // on and 6 when switching off.
                case "notificationCheckBox":
                    preferences.edit()
                        .setNotificationEnabled(clidManager, enabled, 2)
                        .setChangeReason(1, enabled ? 5 : 6)
                        .apply();
                    informersChanged = false;
                    break;
                case "notificationOnLockscreenCheckBox":
                    preferences.edit().setLockNotificationEnabled(enabled).apply();
                    informersChanged = false;
                    break;
                default:
                    return false;
            }

            // Turning an informer on resets the stored informer update state before forcing an
            // update; turning one off skips both.
            if (informersChanged) {
                SearchLibInternalCommon.getLocalPreferencesHelper()
                    .getPreferences()
                    .getInformersUpdateState()
                    .reset();

                SearchLibInternal.getInformersUpdater().forceUpdate();
            }

            // Every accepted change asks NotificationStarterHelper to restart for the setting
            // change and sets settingsChanged for the refresh in onPause.
            NotificationStarterHelper.restartOnSettingChanged(preference.getContext());
            settingsChanged = true;
            return true;
        }
    }
}
