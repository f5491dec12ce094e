package features

/** The store of the app's feature flags that the screens read a flag's current setting from (get(flag).value). */
typealias FeatureFlagRepository = app.settings2.SettingsStore
