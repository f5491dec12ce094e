/*
 * Immutable holder of a text string with its start and end offsets; the constructor takes the text
 * first.
 */
package app.suggest.panel;

public final class TextItem {
    public final int endOffset;
    public final int startOffset;
    public final String text;

    public TextItem(String text, int startOffset, int endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.text = text;
    }
}
