/*
 * Immutable token subtype that holds one identifier string, fixed at construction.
 */
package app.input2;

public final class IdentifierToken extends Token {
    public final String text;

    public IdentifierToken(String str) {
        this.text = str;
    }
}
