/*
 * Tables of the keyboard's special keys. KEY_NAMES and KEY_CODES are parallel arrays of 25 entries
 * each, matched by index. KEY_NAME_TO_CODE maps each name to that index rather than to the code,
 * so a name's code is KEY_CODES at the looked-up index. printableCode scans the codes to turn a
 * code back into a name.
 */
package app.keys2;

import androidx.collection.ArrayMap;

public abstract class KeyCodes {


    public static final String[] KEY_NAMES = new String[] {
            "key_t9",
            "key_tab",
            "key_enter",
            "key_space",
            "key_shift",
            "key_capslock",
            "key_switch_alpha_symbol",
            "key_output_text",
            "key_delete",
            "key_delete_all",
            "key_variant",
            "key_settings",
            "key_action_next",
            "key_action_previous",
            "key_shift_enter",
            "key_language_switch",
            "key_unspecified",
            "key_search_pictures_vertical",
            "key_cursor_left",
            "key_cursor_right",
            "key_switch_numpad",
            "key_verticals",
            "key_one_hand_mode",
            "key_floating_mode",
            "key_voice_input"
    };

    /**
     * Filled by the static block below. Static initialisers run in textual order, so KEY_NAMES and
     * this map already exist when it runs.
     */
    public static final ArrayMap KEY_NAME_TO_CODE = new ArrayMap(0);

    public static final int[] KEY_CODES = new int[] {
            -26,
            9,
            10,
            32,
            -1,
            -2,
            -3,
            -4,
            -5,
            -28,
            -27,
            -6,
            -8,
            -9,
            -12,
            -10,
            -15,
            -18,
            -24,
            -25,
            -7,
            -14,
            -16,
            -29,
            -30
    };

    static {
        int i = 0;

        // Maps each key name to its index in KEY_CODES.
        while (i < KEY_NAMES.length) {
            KEY_NAME_TO_CODE.put(KEY_NAMES[i], i++);
        }
    }

    /**
     * A key code as a readable name for logs and toString: the name of a special key without its
     * "key_" prefix ("space", "delete"), a printable character as itself, anything else in hex.
     */
    public static String printableCode(int code) {
        // The table is checked first, so 9 and 10 come out as "tab" and "enter", and -5 as
        // "delete".
        for (int i = 0; i < KEY_CODES.length; i++) {
            if (KEY_CODES[i] == code) {
                return KEY_NAMES[i].substring("key_".length());
            }
        }
        if (code > 32 && Character.isValidCodePoint(code) && !Character.isISOControl(code)) {
            return new String(Character.toChars(code));
        }
        return code < 0 ? Integer.toString(code) : String.format("\\u%04X", code);
    }
}
