package themes;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The theme settings that the style editor (StyleViewModel) reads: nightThemeEnabled is the "night theme" setting as a
 * state flow of Boolean; with it off, the editor opens a saved style in its day variant even when it has a night one.
 */
public final class ThemeSettingsSource {
    public final StateFlow nightThemeEnabled;

    public ThemeSettingsSource(StateFlow nightThemeEnabled) {
        this.nightThemeEnabled = nightThemeEnabled;
    }
}
