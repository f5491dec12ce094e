package app.defaults;

/**
 * A class whose static state a caller touches before a platform call (DictionaryViewModel's
 * copyToClipboard reads {@link #flags} and drops it): the read only has the class initialised.
 */
public final class Defaults {
    public static int flags;

    private Defaults() {
    }
}
