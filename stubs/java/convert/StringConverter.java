// Stand-in: the maker's metrics library's string converter for proto values, not in the tree; plain: passes the string on.
package convert;

public final class StringConverter {
    public static String convert(String value) {
        return value;
    }
}
