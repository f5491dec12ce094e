package app.feedback

// Names FormSession's feedback-form parameters read the settings store by (kept apart from FormSessionBridges.kt,
// which is built: the settings store comes in with the knot).

/** The flag's resolved setting in the settings store (what the form reports for it). */
internal fun app.settings2.SettingsStore.observe(setting: app.settings2.BooleanSetting): app.settings2.BooleanSetting2 = getBooleanSetting(setting)

/** The setting's current value. */
internal fun app.settings2.BooleanSetting2.current(): Any? = summary
