package ru.yandex.androidkeyboard.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The text form of a map kept in one string preference: "key=value" pairs joined by ",".
 * decode reads pairs separated by ",", ";" or new lines, trims each side and drops pairs without
 * a key; encode writes the map back in its own form, so the stored text is always the codec's.
 */
public final class PreferenceValueCodec {
    private PreferenceValueCodec() {
    }

    public static Map<String, String> decode(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null) {
            return map;
        }
        for (String pair : text.split("[,;\\n]")) {
            int eq = pair.indexOf('=');
            String key = (eq < 0 ? pair : pair.substring(0, eq)).trim();
            if (!key.isEmpty()) {
                map.put(key, eq < 0 ? "" : pair.substring(eq + 1).trim());
            }
        }
        return map;
    }

    public static String encode(Map<String, String> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }
}
