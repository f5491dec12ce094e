package themescreen

import app.settings2.BooleanSetting
import app.settings2.FeatureFlags

/** The feature flag that the theme editor reads on each composition: the background generation button. */
object ThemeFlags {
    @JvmField
    val themesFlag: BooleanSetting = FeatureFlags.themesBackgroundGenerationButton
}
