package app.ui.layout;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets of the composition's view, as the screens read them (Compose's WindowInsetsHolder:
 * one holder a view, kept in a weak map; the screens take the navigation bars under several names for
 * their bottom spacers and the status bars for the top strip).
 */
public final class ThemeStore {
    /** The holders by view; the screens touch it under each of these names before resolving. */
    public static final WeakHashMap<View, ThemeStore> cache = new WeakHashMap<>();
    public static final WeakHashMap<View, ThemeStore> instances = cache;
    public static final WeakHashMap<View, ThemeStore> themeCache = cache;

    /** The navigation bars (the bottom spacer's insets). */
    public final WindowInsets theme;
    public final WindowInsets data;
    public final WindowInsets store;
    public final WindowInsets themeData;
    /** The status bars (the top strip's insets). */
    public final WindowInsets background;

    public ThemeStore(WindowInsets navigationBars, WindowInsets statusBars) {
        this.theme = navigationBars;
        this.data = navigationBars;
        this.store = navigationBars;
        this.themeData = navigationBars;
        this.background = statusBars;
    }
}
