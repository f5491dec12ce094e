package provider;

import app.ui4.ThemeConfig;

/** One user-made theme as the custom-theme reader (ThemeResourceProvider kind 1) lists it: its id and its colours. */
public final class NamedTheme {
    public final String id;
    public final ThemeConfig config;

    public NamedTheme(String id, ThemeConfig config) {
        this.id = id;
        this.config = config;
    }
}
