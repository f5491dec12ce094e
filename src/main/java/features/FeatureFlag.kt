package features

/** A feature flag as the backgrounds screen reads it: one of FeatureFlags' boolean settings. */
typealias FeatureFlag = app.settings2.BooleanSetting
