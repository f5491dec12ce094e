package settings

import app.settings2.BooleanSetting
import app.settings2.FeatureFlags

/**
 * The seasonal themes' feature flags, under the names the theme list (app.preview.SeasonViewModel)
 * reads them by: whether the seasonal groups are shown at all, and which of them go on top.
 */
object Flags {
    /** Seasonal (autumn) themes are shown. */
    @JvmField
    val SEASONS: BooleanSetting = FeatureFlags.autumnThemesEnabled

    /** The snowy (WINTER) themes are moved to the top. */
    @JvmField
    val WINTER: BooleanSetting = FeatureFlags.snowyThemesOnTop

    /** The New Year's (EFFECTS) themes are moved to the top. */
    @JvmField
    val EFFECTS: BooleanSetting = FeatureFlags.newYearThemesOnTop

    /** The autumn themes are moved to the top. */
    @JvmField
    val AUTUMN: BooleanSetting = FeatureFlags.autumnThemesOnTop
}
