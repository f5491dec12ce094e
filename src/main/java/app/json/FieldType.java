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

    private FieldType() {
    }
}
