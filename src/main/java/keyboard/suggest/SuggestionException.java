/*
 * Checked exception with no fields or messages of its own.
 */
package keyboard.suggest;

public final class SuggestionException extends Exception {
}
