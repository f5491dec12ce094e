package app.flow;

/**
 * A key's optional text attributes: the text it types in place of its code, and the visual insets
 * that narrow the drawn key on the left and on the right.
 */
public final class TextInfo2 {
    public final int leftPadding;
    public final int rightPadding;
    public final String outputText;

    public TextInfo2(int leftPadding, int rightPadding, String outputText) {
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.outputText = outputText;
    }
}
