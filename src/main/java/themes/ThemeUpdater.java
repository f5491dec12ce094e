package themes;

/**
 * Switches the keyboard to another theme, given its id.
 */
public interface ThemeUpdater {
    void updateTheme(int themeId);
}
