package i18n;

import cache.LanguageMap;

/** Locales parsed from language tags, kept by tag; readers and writers lock the map itself. */
public final class LocaleCache {
    public static final LanguageMap cache = new LanguageMap();

    private LocaleCache() {
    }
}
