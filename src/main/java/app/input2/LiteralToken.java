/*
 * Immutable token subtype that holds one literal string, fixed at construction.
 */
package app.input2;

public final class LiteralToken extends Token {
    public final String text;

    public LiteralToken(String str) {
        this.text = str;
    }
}
