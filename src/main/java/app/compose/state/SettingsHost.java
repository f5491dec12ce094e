package app.compose.state;

/**
 * Marks a settings screen's view model that hosts a screen's state (StyleViewModel, the theme
 * style editor).
 */
public interface SettingsHost {
}
