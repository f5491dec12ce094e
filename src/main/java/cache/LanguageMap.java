package cache;

import java.util.Locale;

import androidx.collection.ArrayMap;

/** Locales by the language tag they were parsed from. */
public final class LanguageMap extends ArrayMap<String, Locale> {
}
