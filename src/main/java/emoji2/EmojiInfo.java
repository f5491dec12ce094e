package emoji2;

/**
 * One emoji as a list item carries it to the picker listener (ActionClickListener kind 4): the
 * index of its category and its text.
 */
public final class EmojiInfo {
    public final int index;
    public final String text;

    public EmojiInfo(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
