package app.feedback

// Names FormSession's feedback-form parameters read the settings store by (kept apart from FormSessionBridges.kt,
// which is built: the settings store comes in with the knot).

/** The flag's resolved setting in the settings store (what the form reports for it). */
internal fun app.settings2.SettingsStore.observe(setting: app.settings2.BooleanSetting): app.settings2.BooleanSetting2 = getBooleanSetting(setting)

/** The setting's current value. */
internal fun app.settings2.BooleanSetting2.current(): Any? = summary

/**
 * The T9 key sets' preference as the key-set store reads it (FormSession's data-store kind): the set under [key] in the
 * shared settings, [default] giving it while unset (FlowHelpers.preferenceStateOrElse).
 */
@Suppress("UNCHECKED_CAST")
internal fun app.prefs.FlowHelpers.mapPreference(
    preferences: kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences?>,
    key: androidx.datastore.preferences.core.Preferences.Key<Set<String>>,
    default: () -> Any?,
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext,
) = preferenceStateOrElse(preferences, key, default as () -> Set<String>, scope, context)
