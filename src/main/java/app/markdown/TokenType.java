/*
 * Token type record of kind, label and terminal flag.
 */
package app.markdown;

public class TokenType {
    public final int kind;
    public final String label;
    public final boolean terminal;

    public TokenType(int kind, String label, boolean terminal) {
        this.kind = kind;
        this.label = label;
        this.terminal = terminal;
    }

    public TokenType(boolean terminal, String label) {
        this.kind = 1;
        this.terminal = terminal;
        this.label = label;
    }

    @Override
    public String toString() {
        // Kind 0 prints "Markdown:" plus the label, e.g. Markdown:TEXT; any other kind, including
        // the 1 set by the two-argument constructor, falls back to Object.toString.
        switch(kind) {
            case 0:
                return "Markdown:" + this.label;
            default:
                return super.toString();
        }
    }
}
