package themes;

import app.holder.ObjectWrapper;
import app.themes2.ThemeStateHolder;
import app.ui4.ThemeConfig;
import app.ui4.ThemeSpec;
import graphics.color.ColorBrightness;
import kotlin.Lazy;
import kotlin.LazyKt;
import layoutstyle.StyleBuilder;
import nightstyle.NightDefaults;

/**
 * What the style editor starts from and builds with (StyleViewModel.themePreferences, SettingsActivity's
 * catalogSource): the saved light and dark configs of the theme the keyboard shows (read once, when the
 * editor first opens), the day and night defaults (defaultsHolder's value is a layoutstyle.StyleBuilder)
 * and the factory that builds a config from the editor's colours.
 */
public final class ThemePreferences {
    public final ThemeStateHolder themes;
    public final ObjectWrapper defaultsHolder;
    public final StyleFactory styleFactory;
    public final Lazy<ThemeConfig> lightSource;
    public final Lazy<ThemeConfig> darkSource;

    public ThemePreferences(ThemeStateHolder themes, ColorBrightness brightness) {
        this.themes = themes;
        this.defaultsHolder = new ObjectWrapper(new StyleBuilder(new ObjectWrapper(brightness), new NightDefaults(brightness)));
        this.styleFactory = new StyleFactory();
        this.lightSource = LazyKt.lazy(() -> shown(themes).light);
        this.darkSource = LazyKt.lazy(() -> shown(themes).dark);
    }

    /** The theme the keyboard shows; before any is chosen, the default one (the first the lists offer). */
    private static ThemeSpec shown(ThemeStateHolder themes) {
        ThemeSpec shown = themes.getTheme().getValue();
        return shown.name != null || themes.getThemes().getValue().isEmpty() ? shown : themes.getThemes().getValue().get(0);
    }
}
