package app.themes2

import app.ui4.ThemeSet
import app.keyboard.theme.ThemeStore
import kotlinx.coroutines.flow.FlowCollector

// kind selects the transformation applied before forwarding the value upstream.
class CustomThemeMapper(private val upstream: FlowCollector<Any?>, private val settings: ThemesModel, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Each branch casts value to the type its kind expects, so a mismatched input throws
     * ClassCastException; any kind above 3 or below 0 takes the downloaded-themes branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val ts = value as ThemeStore
                val list = ts.getCustomThemesList().map { settings.themeMapper.map(it) }
                upstream.emit(ThemeSet("CUSTOM_THEMES", list))
            }
            1 -> {
                val ts = value as ThemeStore
                upstream.emit(settings.groupMapper.mapGroups(ts.getBuiltInThemesList()))
            }
            2 -> {
                var list = value as List<ThemeSet>
                // With scope disabled, every set keeps its title but only the themes whose dark is
                // null; sets left empty are still emitted.
                if (!settings.scope.enabled) list = list.map { ThemeSet(it.title, it.themes.filter { theme -> theme.dark == null }) }
                upstream.emit(list)
            }
            3 -> {
                var list = value as List<ThemeSet>
                // A non-null extraGroups value is appended last; += builds a new list rather than
                // changing the incoming one.
                val renewed = settings.extraGroups.state.value as ThemeSet?
                if (renewed != null) list += renewed
                upstream.emit(list)
            }
            else -> {
                val ts = value as ThemeStore
                upstream.emit(settings.groupMapper.mapGroups(ts.getDownloadedThemesList()))
            }
        }
    }
}
