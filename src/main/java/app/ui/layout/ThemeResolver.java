package app.ui.layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The current composition's window insets (WindowInsetsHolder.current): read through Compose's
 * public composable getters, which remember one holder for the composition's view.
 */
public final class ThemeResolver {

    private ThemeResolver() {
    }

    public static ThemeStore resolve(Composer composer) {
        return new ThemeStore(
                WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0),
                WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0));
    }

    public static ThemeStore current(Composer composer) {
        return resolve(composer);
    }

    public static ThemeStore resolveStore(Composer composer) {
        return resolve(composer);
    }
}
