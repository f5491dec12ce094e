/*
 * Lowercases one character code with root-locale rules, so the result never depends on the device
 * locale.
 */
package app.keyboard.state;

import java.util.Locale;

public final class CaseUtils {
    public static String lowercaseChar(int charCode) {
        String s = String.valueOf(((char)charCode));

        Locale locale = Locale.ROOT;
        return s.toLowerCase(locale);
    }
}
