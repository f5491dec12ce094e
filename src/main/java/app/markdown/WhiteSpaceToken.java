/*
 * Token type whose toString is always WHITE_SPACE, without the Markdown: prefix.
 */
package app.markdown;

public final class WhiteSpaceToken extends TokenType {
    public WhiteSpaceToken(int kind, String label, boolean terminal){
        super(kind, label, terminal);
    }

    @Override
    public String toString() {
        return "WHITE_SPACE";
    }
}
