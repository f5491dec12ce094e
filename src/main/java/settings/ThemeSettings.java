package settings;

/**
 * Read side of the keyboard's theme setting: the id of the theme in use.
 */
public interface ThemeSettings {
    int getTheme();
}
