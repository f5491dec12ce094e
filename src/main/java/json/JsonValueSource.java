package json;

/**
 * A source of one JSON value (MultiAdapter around a JSONArray): h returns the value, isJsonArray
 * tells whether a value read from it is a JSON array.
 */
public interface JsonValueSource {
    Object h();

    boolean isJsonArray(Object value);
}
