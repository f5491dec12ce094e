package i18n;

import androidx.collection.ArrayMap;

/** Locales parsed from language tags, kept by tag; readers and writers lock the map itself. */
public final class LocaleCache {
    public static final ArrayMap cache = new ArrayMap();

    private LocaleCache() {
    }
}
