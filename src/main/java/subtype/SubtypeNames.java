package subtype;

import java.util.List;
import java.util.Locale;

import app.locale.LocaleSelection;

/**
 * Spoken and shown names of a keyboard subtype (a LocaleSelection): each of its languages named in
 * that language, first letter upper-cased, joined with " / ".
 */
public final class SubtypeNames {

    private SubtypeNames() {
    }

    public static String getDisplayName(final LocaleSelection subtype) {
        if (subtype == null || subtype.localeList == null) {
            return "";
        }
        final StringBuilder name = new StringBuilder();
        for (Object item : (List<?>) subtype.localeList.locales) {
            final Locale locale = (Locale) item;
            final String language = locale.getDisplayName(locale);
            if (language.isEmpty()) {
                continue;
            }
            if (name.length() > 0) {
                name.append(" / ");
            }
            name.append(language.substring(0, 1).toUpperCase(locale)).append(language.substring(1));
        }
        return name.toString();
    }
}
