/*
 * Immutable token subtype that holds one symbol string, fixed at construction.
 */
package app.input2;

public final class SymbolToken extends Token {
    public final String text;

    public SymbolToken(String str) {
        this.text = str;
    }
}
