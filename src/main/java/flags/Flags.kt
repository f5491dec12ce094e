package flags

import app.settings2.BooleanSetting
import app.settings2.FeatureFlags

/**
 * The feature flags that the settings root screen (SettingsUtils.ThemeSettingsScreen) reads, under
 * the names it reads them by; each is the FeatureFlags setting of that job.
 */
object Flags {
    /** The swipe trainer is opened once when the settings screen was opened by the setup wizard. */
    @JvmField
    val OPEN_FROM_WIZARD: BooleanSetting = FeatureFlags.swipeTrainerAfterWizard

    /** The update banner row of the settings list. */
    @JvmField
    val EXTRA_SECTION: BooleanSetting = FeatureFlags.updateBannerInSettings

    /** The top bar's logo and its back-button logic. */
    @JvmField
    val TOP_BAR_ACTION: BooleanSetting = FeatureFlags.logoInsteadOfTitle

    /** Whether the suggestion panel follows the editor's input (app.holder.TaggedHolder tag 4): the AI fix promo on input changes. */
    @JvmField
    val inputKey: BooleanSetting = FeatureFlags.aiFixPromoOnInputChanged

    /** Whether a copied text gets its reverse translation suggested (app.holder.TaggedHolder.isFeatureEnabled). */
    @JvmField
    val toggleKey: BooleanSetting = FeatureFlags.reverseTranslationByCopy
}
