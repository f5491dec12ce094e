package app.json;

/**
 * A check on a parsed JSON value field.
 */
public interface ValueRule {
    boolean isValid(Object value);
}
