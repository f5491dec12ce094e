package enummap

import app.keyboard.theme.ThemeEntry
import app.keyboard.theme.ThemeEntryBuilder
import app.keyboard.theme.ThemeVariant
import app.ui4.ThemeSpec

/**
 * Turns a registry theme into the theme store's built-in entry (app.keyboard.theme.ThemeEntry: id, group, day and night
 * style), as SettingsMigration's 3 -> 4 step stores the "EFFECTS" group's themes. The group comes from the theme's
 * registry group title, under the same names ThemeCodec maps a theme's category by ("DEFAULT" is STANDARD, "MONO" is
 * MONOCHROME ...). The registry item carries the lists' UI configs, not keyboard styles, so the entry's styles stay the
 * message defaults that the later ColorSchemeCodec steps adjust.
 */
object ThemeMapper {

    @JvmStatic
    fun toBuiltInTheme(item: ThemeSpec, id: String?): ThemeEntry {
        val builder = ThemeEntry.newBuilder() as ThemeEntryBuilder
        builder.c()
        ThemeEntry.setId(builder.b as ThemeEntry, id ?: "")
        val group = groupOf(item.variant)
        if (group != null) {
            builder.c()
            ThemeEntry.setGroup(builder.b as ThemeEntry, group)
        }
        return builder.a() as ThemeEntry
    }

    /** The store's group for a registry group title; null for a title that names none. */
    @JvmStatic
    fun groupOf(name: String?): ThemeVariant? = when (name) {
        null -> null
        "DEFAULT" -> ThemeVariant.STANDARD
        "MONO" -> ThemeVariant.MONOCHROME
        "SEMIGRADIENT" -> ThemeVariant.GRADIENT_BRIGHT_COLORS
        "CUSTOM_THEMES" -> ThemeVariant.CUSTOM
        "DARK_GRADIENT" -> ThemeVariant.GRADIENT_DARK
        "DOUBLE_GRADIENT" -> ThemeVariant.GRADIENT_BOLD_COLORS
        "LIGHT_DOUBLE_GRADIENT" -> ThemeVariant.GRADIENT_LIGHT
        "OLD_BUILT_IN" -> ThemeVariant.OLD_BACKPORT
        else -> ThemeVariant.entries.firstOrNull { it.name == name && it != ThemeVariant.UNRECOGNIZED }
    }
}
