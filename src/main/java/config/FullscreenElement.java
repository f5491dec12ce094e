package config;

/**
 * Checks one parsed value; true when the value is acceptable.
 */
public interface FullscreenElement {
    boolean isValid(Object value);
}
