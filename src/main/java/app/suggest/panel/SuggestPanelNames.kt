package app.suggest.panel

import app.settings2.FeatureFlags
import app.settings2.SettingsStore

/**
 * The AI fix runs in the suggestion panel when the remote flags switch on its button or its
 * suggestion there (the panel presenter's featureToggles: the app's flags store).
 */
internal fun SettingsStore.isAiFixEnabled(): Boolean =
    getBooleanSetting(FeatureFlags.aiFixButtonInSuggestPanel).get() == true ||
        getBooleanSetting(FeatureFlags.aiFixSuggestInSuggestPanel).get() == true
