package app.ui4

/**
 * One theme as the theme lists show it: its name, the variant (group) it belongs to, and its light
 * config with an optional dark one. A theme without a name or variant is one not yet stored (the
 * setup and style screens build such specs from a config alone).
 */
data class ThemeSpec(
    @JvmField val name: String?,
    @JvmField val variant: String?,
    @JvmField val light: ThemeConfig?,
    @JvmField val dark: ThemeConfig?,
) {
    /** The theme's id: its name, unique in its registry group (SettingsMigration stores the "EFFECTS" themes under it). */
    val id: String? get() = name
}
