package themes;

import app.holder.ObjectWrapper;
import app.themes2.ThemeStateHolder;
import app.ui4.ThemeConfig;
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
        this.lightSource = LazyKt.lazy(() -> themes.getTheme().getValue().light);
        this.darkSource = LazyKt.lazy(() -> themes.getTheme().getValue().dark);
    }
}
