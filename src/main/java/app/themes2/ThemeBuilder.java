package app.themes2;

import app.config.ComponentStyle;
import app.ui4.ThemeConfig;
import app.view.modes.ModeConfig;
import app.view.modes.ModeFlags;
import app.view.modes.ViewMode;

/**
 * Builds one keyboard theme config (day or night) from a theme's colours: what the theme settings
 * holder (ServiceFactory tag 25) does for the dynamic-colors themes.
 */
public interface ThemeBuilder {
    ThemeConfig build(ThemeEditorScreenModel mode, ComponentStyle style, ViewMode viewMode, Object backgroundImage, ModeConfig modeConfig, ModeFlags modeFlags);
}
