package variants

import app.ui4.ThemeConfig
import app.ui4.ThemeSpec

/** A seasonal theme as the theme list edits it: theme id, variant id, its day config and night config (ThemeSpec). */
fun SeasonVariant(themeId: String, variantId: String?, config: ThemeConfig, dark: ThemeConfig?): ThemeSpec =
    ThemeSpec(themeId, variantId, config, dark)
