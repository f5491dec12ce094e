package com.yandex.passport.data.network.token;

/**
 * A merged class told apart by kind; the custom-theme provider (app.theme.ThemeResourceProvider) gets kind 16 and keeps
 * nothing of it. Members that other callers call are added with them.
 */
public class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    /**
     * The theme type that the theme editor's events report: the theme's name, marked when it follows
     * the system night mode (day and night configs) and when it is one of several themes.
     */
    public static String l(String themeName, boolean autoSelectOnNightMode, boolean multiTheme) {
        StringBuilder type = new StringBuilder(String.valueOf(themeName));
        if (autoSelectOnNightMode) {
            type.append("_day_night");
        }
        if (multiTheme) {
            type.append("_multi");
        }
        return type.toString();
    }
}
