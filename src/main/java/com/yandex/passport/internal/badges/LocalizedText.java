/*
 * Holds a badge text under a key together with per-language maps, and picks one string for a given
 * language. resolveForCurrentLocale feeds the device's default language into resolveLocalized,
 * which walks a fixed chain of fallbacks. Only translations takes part in resolution; descriptions
 * and links are stored alongside it.
 */
package com.yandex.passport.internal.badges;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

// Helper class for resolving localized text
public final class LocalizedText {
    public final String key;
    /**
     * A HashMap, so its iteration order is unspecified, and the last-resort fallback may pick any
     * of its entries.
     */
    public final HashMap<String, String> translations;
    public final LinkedHashMap<String, String> descriptions;
    public final LinkedHashMap<String, String> links;

    public LocalizedText(String key, HashMap<String, String> translations, LinkedHashMap<String, String> descriptions, LinkedHashMap<String, String> links) {
        this.key = key;
        this.translations = translations;
        this.descriptions = descriptions;
        this.links = links;
    }

    /** The same from any maps (the badges reader builds them with mapValues). */
    public LocalizedText(String key, Map<String, String> translations, Map<String, String> descriptions, Map<String, String> links) {
        // Copies the given maps into new ones, so later changes to the caller's maps do not reach
        // this object; descriptions and links keep their insertion order.
        this(key, new HashMap<>(translations), new LinkedHashMap<>(descriptions), new LinkedHashMap<>(links));
    }

    // Falls back to English, then to any available translation, then to an empty string
    public static String resolveLocalized(String currentLanguage, Map<String, String> localizedText) {
        // A key that is mapped to a null value behaves like a missing key here. For example, with
        // "fr" and {"en":"Badge","ru":"X"} the lookup misses and the English value "Badge" is
        // returned; with {"ru":"X"} the result is "X"; with an empty map it is "".
        String result = localizedText.get(currentLanguage);
        if (result == null) {
            result = localizedText.get(Locale.ENGLISH.getLanguage());
        }
        if (result == null) {
            result = (String) CollectionsKt.firstOrNull((Iterable) localizedText.values());
        }
        return (result != null ? result : "");
    }

    public static String resolveForCurrentLocale(LocalizedText localizedText) {
        // This is the language code of the default locale, for example "ru" under a Russian
        // locale; only the translations map is consulted.
        String language = Locale.getDefault().getLanguage();
        return resolveLocalized(language, localizedText.translations);
    }
}
