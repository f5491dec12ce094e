package app.settings

import app.settings2.BooleanSetting
import app.settings2.FeatureFlags
import app.settings2.LongSetting

/**
 * The suggestion panel's names for the feature settings it follows: the new translate icon, the AI
 * fix suggestions in the panel (and how long they stay shown after a text change), the AI fix button.
 */
object SettingKeys {
    @JvmField val NEW_TRANSLATE_ICON: BooleanSetting = FeatureFlags.translatorNewIcon
    @JvmField val AI_SUGGEST_ENABLED: BooleanSetting = FeatureFlags.aiFixSuggestInSuggestPanel
    @JvmField val AI_SUGGEST_DELAY: LongSetting = FeatureFlags.aiFixButtonCollapseTimeoutMs
    @JvmField val AI_FIX_ENABLED: BooleanSetting = FeatureFlags.aiFixButtonInSuggestPanel
}
