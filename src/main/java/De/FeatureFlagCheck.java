/*
 * A condition that is met when the zoomAndCropBackgroundImage feature flag is on; it reads that
 * flag from the activity's experiments store each time isMet runs.
 */
package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import conditions.BooleanCondition;

import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

public final class FeatureFlagCheck implements BooleanCondition {
    public final SettingsActivity activity;

    public FeatureFlagCheck(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isMet() {
        SettingsStore settingsStore = this.activity.experiments;
        if (settingsStore == null) {
            settingsStore = null;
        }

        // experiments must be non-null before this call, and the setting's current Boolean is
        // unboxed.
        return (Boolean) settingsStore.getBooleanSetting(FeatureFlags.zoomAndCropBackgroundImage).getValue();
    }
}
