package app.json;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * Converters between the JSON forms of values and their in-memory types.
 */
public final class FieldType {
    /** A color int as its #AARRGGBB string. */
    public static final Function1<Object, String> colorConverter =
            value -> String.format("#%08X", ((Number) value).intValue());

    /** A Uri as its string form. */
    public static final Function1<Object, String> uriConverter = value -> ((Uri) value).toString();

    /** A color string ("#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB") as its color int; null when it is none. */
    public static final Function1<Object, Integer> TO_COLOR_INT = parsing.Converters.STRING_TO_COLOR;

    /** A boolean, or the number 0 or 1, as a Boolean; null otherwise. */
    public static final Function1<Object, Boolean> TO_BOOLEAN = parsing.NumberSpec.TO_BOOLEAN;

    private FieldType() {
    }
}
