/*
 * Immutable pairing of a text string with an integer count.
 */
package app.text;

public final class TextCount {

    public final String text;

    public final int count;

    public TextCount(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
