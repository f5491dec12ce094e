package app.themes2

import androidx.datastore.core.DataStore
import app.keyboard.theme.ThemeEntry
import app.keyboard.theme.ThemeStore
import app.keyboard.theme.ThemeVariant
import app.ui4.ThemeSet
import app.ui4.ThemeSpec
import enummap.ThemeMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The theme lists' model: the theme store (custom, built-in and downloaded themes), the theme the lists mark as
 * chosen, and what the lists are built with (ThemeLoader, ThemeFinder, CustomThemeMapper, SettingsAwaiter,
 * ThemeFlowCollector use it).
 * Guess (from those users): [mutableState] is the id the user picks in the lists and [sharedState] the stored theme
 * id (null until the store's first value, as ThemeSettingsRepository.themeIdFlow); SettingsCollector keeps the two
 * in step both ways through [themeIdSetter]. How a stored theme's styles become a spec is the builder's part
 * ([themeMapper]).
 */
class ThemesModel(
    /** The theme store; ThemeLoader rewrites it without a removed custom theme. */
    @JvmField val longCache: DataStore<ThemeStore>,
    /** Where a theme picked in the lists is stored (ThemeSettingsRepository). */
    @JvmField val themeIdSetter: ThemeIdSetter,
    /** The stored theme id, null before the store's first value. */
    @JvmField val sharedState: StateFlow<String?>,
    /** Turns a stored theme into the spec the lists show. */
    @JvmField val themeMapper: EntryMapper,
    /** Whether the lists offer themes with a dark variant (CustomThemeMapper kind 2 drops them when not). */
    darkThemes: Boolean,
) {
    /** The id of the theme the lists mark as chosen; null before any. */
    @JvmField val mutableState: MutableStateFlow<String?> = MutableStateFlow(null)

    @JvmField val groupMapper: GroupMapper = GroupMapper(themeMapper)

    @JvmField val scope: Scope = Scope(darkThemes)

    /** A group shown after the others (CustomThemeMapper kind 3), or null for none. */
    @JvmField val extraGroups: ExtraGroups = ExtraGroups()

    /** [entry] is a stored theme (ThemeEntry; the theme store's lists are untyped). */
    fun interface EntryMapper {
        fun map(entry: Any?): ThemeSpec
    }

    /** Whether themes with a dark variant are listed. */
    class Scope(@JvmField var enabled: Boolean)

    class ExtraGroups {
        @JvmField val state: MutableStateFlow<ThemeSet?> = MutableStateFlow(null)
    }

    /**
     * Stored themes as the lists' groups: one set per theme group, in the order the groups first occur, titled by
     * the registry's name for the group (enummap.ThemeMapper.groupOf read backwards; the enum name where it has none).
     */
    class GroupMapper(private val themeMapper: EntryMapper) {
        fun mapGroups(entries: List<*>): List<ThemeSet> =
            entries.groupBy { (it as ThemeEntry).group }.map { (group, list) -> ThemeSet(titleOf(group), list.map { themeMapper.map(it) }) }

        private fun titleOf(group: ThemeVariant): String =
            REGISTRY_TITLES.firstOrNull { ThemeMapper.groupOf(it) == group } ?: group.name

        private companion object {
            val REGISTRY_TITLES = listOf(
                "DEFAULT", "MONO", "SEMIGRADIENT", "CUSTOM_THEMES", "DARK_GRADIENT", "DOUBLE_GRADIENT",
                "LIGHT_DOUBLE_GRADIENT", "OLD_BUILT_IN",
            )
        }
    }
}
