package config;

import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.FloatSetting;

/**
 * The typing session's names for the experiment settings it reads (KeyboardSession): the composing
 * text's underline style, and the autocorrect-degradation experiment's ratio and its forced switch.
 */
public final class SettingKeys {
    public static final BooleanSetting COMPOSING_STYLE = FeatureFlags.underlineAutocorrectWords;
    public static final FloatSetting FEATURE_RATIO = FeatureFlags.autocorrectThresholdDegradation;
    public static final BooleanSetting FEATURE_OVERRIDE = FeatureFlags.setAutocorrectThresholdDegradation;

    private SettingKeys() {
    }
}
