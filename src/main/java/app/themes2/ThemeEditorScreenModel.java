package app.themes2;

/** Which of a theme's two configs a build is for: the day (light) one or the night (dark) one. */
public enum ThemeEditorScreenModel {
    DAY,
    NIGHT
}
