/*
 * Maps a locale's language code to a domain suffix and falls back to "ru" for any language not
 * listed, so the method never returns null. Each language is matched with a switch on the string's
 * hash followed by an exact equals check.
 */
package com.yandex.passport.internal.common;

import java.util.Locale;

public final class LocaleDomainMapper {
    /**
     * The locale must be non-null because getLanguage is called without a check. For example, "uk"
     * gives "ua", "tr" gives "com.tr", and "de" reaches the default branch and gives "ru".
     */
    public static String domainForLocale(Locale locale) {
        String language = locale.getLanguage();
        String str = "ru";
        // Each case label is the String.hashCode of the code tested inside it. The equals check
        // matters because another string with the same hash still falls through to "ru".
        switch (language.hashCode()) {
            case 3139:
                if (language.equals("be")) {
                    str = "by";
                    return str;
                }
                return str;
            case 3247:
                if (language.equals("et")) {
                    str = "ee";
                    return str;
                }
                return str;
            case 3267:
                if (language.equals("fi")) {
                    str = "fi";
                    return str;
                }
                return str;
            case 3345:
                // Here "hy", "ka" and "ru" leave str unchanged, so they map to the same "ru" value
                // as unknown languages.
                if (language.equals("hy")) {
                    return str;
                }
                return str;
            case 3414:
                if (language.equals("ka")) {
                    return str;
                }
                return str;
            case 3424:
                if (language.equals("kk")) {
                    str = "kz";
                    return str;
                }
                return str;
            case 3464:
                if (language.equals("lt")) {
                    str = "lt";
                    return str;
                }
                return str;
            case 3466:
                if (language.equals("lv")) {
                    str = "lv";
                    return str;
                }
                return str;
            case 3580:
                if (language.equals("pl")) {
                    str = "pl";
                    return str;
                }
                return str;
            case 3651:
                if (language.equals("ru")) {
                    return str;
                }
                return str;
            case 3710:
                if (language.equals("tr")) {
                    str = "com.tr";
                    return str;
                }
                return str;
            case 3734:
                if (language.equals("uk")) {
                    str = "ua";
                    return str;
                }
                return str;
            default:
                return str;
        }
    }
}
