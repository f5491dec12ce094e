/*
 * Immutable token subtype that holds one keyword string, fixed at construction.
 */
package app.input2;

public final class KeywordToken extends Token {
    public final String text;

    public KeywordToken(String str) {
        this.text = str;
    }
}
