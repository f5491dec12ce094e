/*
 * Parses a replacement preference made of space-separated "from-to" pairs into a map from one
 * element id to another. Malformed pairs are skipped without error.
 */
package ru.yandex.searchlib.widget.ext;

import java.util.HashMap;
import java.util.Map;

public class WidgetElementReplaceHelper {
    public static Map<String, String> parseReplacements(final String replacements) {
        return parseMapping(replacements, false);
    }

    private static Map<String, String> parseMapping(final String mapping,
                                                    final boolean reversed) {
        // A null string gives null, not an empty map.
        if (mapping == null) {
            return null;
        }

        Map<String, String> replacements = null;
        final String[] pairs = mapping.split(" ");
        for (String pair : pairs) {
            // Example: "Weather-News Time-TimeBig" gives {Weather=News, Time=TimeBig}. Entries
            // like "a-b-c" (3 parts), "-b" (empty first part), "a-" (split drops the trailing
            // empty part, leaving 1) and empty pieces from double spaces are all skipped. A later
            // pair with the same key overwrites an earlier one.
            final String[] words = pair.split("-");

            if (words.length == 2 && words[0].length() > 0 && words[1].length() > 0) {
                // The map is created lazily, so a string with no valid pair also yields null.
                if (replacements == null) {
                    replacements = new HashMap<>();
                }
                // When reversed, each pair maps its second id back to its first. parseReplacements
                // always passes false.
                if (reversed) {
                    replacements.put(words[1], words[0]);
                } else {
                    replacements.put(words[0], words[1]);
                }
            }
        }
        return replacements;
    }
}
