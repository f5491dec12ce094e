/*
 * Checked exception type with no state or constructors beyond the default one.
 */
package suggestions;

public final class SilentException extends Exception {
    
}
