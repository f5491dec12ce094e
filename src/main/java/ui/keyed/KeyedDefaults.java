package ui.keyed;

/**
 * Defaults of the keyed panels (the more-keys popup, app.keyboard.layout2.KeyboardLayout2): the extra
 * horizontal padding between keys is none, so keys stand one key gap apart.
 */
public final class KeyedDefaults {
    public static final int DEFAULT_PADDING = 0;

    private KeyedDefaults() {
    }
}
