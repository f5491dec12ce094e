/*
 * Reads the keyboard theme registry JSON from the app assets and returns the parser's result as a
 * ThemeEntry list.
 */
package app.themes;

import java.io.InputStream;
import java.util.List;

import json.JsonParser;

public final class ThemeRegistryLoader {

    public final ThemeHost themeHost;

    public final JsonParser parser;

    public ThemeRegistryLoader(ThemeHost themeHost, JsonParser jsonParser) {
        this.themeHost = themeHost;
        this.parser = jsonParser;
    }

    public final List<ThemeEntry> loadRegistry() {
        try {
            InputStream open = this.themeHost.context.getAssets().open("themes/keyboard_theme_registry.json");
            return (List) this.parser.parse(open);
        } catch (Throwable th) {
            // An IOException from open or a parser error reaches the caller as the same object,
            // without wrapping.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
