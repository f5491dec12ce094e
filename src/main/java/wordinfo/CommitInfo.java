package wordinfo;

import java.util.Locale;

import app.locale.LocaleList2;

/**
 * How a word came to be committed (KeyboardSession.commitChosenWord): manual = the user picked it
 * from the strip, else it went in as typed or by auto-correction. The static check says whether the
 * input language writes without spaces between words (no auto space, no space swap there).
 */
public interface CommitInfo {
    boolean isManual();

    /** Japanese, Chinese, Thai, Lao, Khmer and Burmese are written without spaces between words. */
    static boolean usesNoSpaces(LocaleList2 locales) {
        Locale locale = locales == null ? null : locales.getPrimaryLocale();
        if (locale == null) {
            return false;
        }
        switch (locale.getLanguage()) {
            case "ja":
            case "zh":
            case "th":
            case "lo":
            case "km":
            case "my":
                return true;
            default:
                return false;
        }
    }
}
