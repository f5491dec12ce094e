package app.util;

import java.util.Locale;

/** App-wide helpers of the voice input. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The locale named by a tag like "ru" or "en_US" (language, then an optional country). */
    public static Locale parseLocale(String tag) {
        String[] parts = tag.split("[_-]", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
