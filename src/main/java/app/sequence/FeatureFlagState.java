/*
 * Three states: off by feature flag, or switched off or on by the user.
 */
package app.sequence;

public enum FeatureFlagState {
    DISABLED_VIA_FEATURE_FLAGS,
    DISABLED_BY_USER,
    ENABLED_BY_USER;
}
