/*
 * Wraps a caller-supplied attribute map as given, and exposes a shared regex that matches runs of
 * whitespace.
 */
package text.layout2;

import kotlin.text.Regex;

import java.util.HashMap;

public final class AttributeHolder {
    public static final Regex WHITESPACE = new Regex("\\s+");
    public final HashMap attributes;

    public AttributeHolder(HashMap attributes) {
        this.attributes = attributes;
    }
}
