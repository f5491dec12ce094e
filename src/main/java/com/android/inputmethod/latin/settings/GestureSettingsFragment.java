/*
 * Gesture settings screen that keeps the preview-trail preference's enabled state in step with the
 * chosen gesture purpose and logs an analytics event for two purpose variants. onCreate inflates
 * the screen and sets the trail from stored settings. It then reads the variant strings, runs the
 * purpose handler once with the current value and registers that handler as the change listener.
 * On a real change, the handler also stores a flag that shows the language switch key.
 */
package com.android.inputmethod.latin.settings;

import android.content.res.Resources;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.utils.Analytics;

public final class GestureSettingsFragment extends BasePreferenceFragment {

    private final Analytics logger = Analytics.getInstance();
    private String languageChangeVariant;
    private String inputVariant;

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        addPreferencesFromResource(R.xml.prefs_screen_gesture);
        updatePreviewTrail(null);
        Resources resources = getResources();
        // These must be read before handlePurposeChange runs below, because logSwipeVariant
        // compares against them.
        languageChangeVariant = resources.getString(R.string.gesture_variant_index_languages_change);
        inputVariant = resources.getString(R.string.gesture_variant_index_input);

        ListPreference purposeListPreference = (ListPreference) findPreference("pref_gesture_purpose");

        String value = purposeListPreference.getValue();
        // The value passed equals the stored one, so this call only logs and returns false.
        handlePurposeChange(purposeListPreference, value);

        purposeListPreference.setOnPreferenceChangeListener(this::handlePurposeChange);
    }

    private boolean handlePurposeChange(Preference preference, Object newValue) {
        boolean purposeChanged = false;
        ListPreference purposePreference = (ListPreference) preference;
        String variant = (String) newValue;

        logSwipeVariant(variant);
        if (!purposePreference.getValue().equals(newValue)) {
            getPrefs().edit().putBoolean("pref_show_yk_language_switch_key", true).apply();
            purposeChanged = true;
            updatePreviewTrail(variant);
        }

        // The return value tells the preference whether to save the new value, so an unchanged
        // selection returns false.
        return purposeChanged;
    }

    private void updatePreviewTrail(String variant) {
        Preference p = findPreference("pref_gesture_preview_trail");
        if (p == null) {
            return;
        }

        // A null variant means the saved settings decide; otherwise the incoming variant decides,
        // because the preference has not stored it yet.
        boolean enabled = variant == null ?
            GestureTrailSettings.isTrailEnabled(getPrefs(), getResources()) :
            GestureTrailSettings.isTrailEnabledForVariant(variant, getResources());

        p.setEnabled(enabled);
    }

    private void logSwipeVariant(String variant) {
        if (variant.equals(languageChangeVariant)) {
            logger.logEvent("Swiping For Language");
        } else if (variant.equals(inputVariant)) {
            logger.logEvent("Swiping For Input");
        }
    }
}
