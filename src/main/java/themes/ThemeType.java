package themes;

/** Which of a theme's two styles is meant: the day (light) or the night (dark) style. */
public enum ThemeType {
    DAY,
    NIGHT
}
