package emoji2;

/**
 * Takes the emoji chosen in the skin-tone popup (EmojiSkinModifierView's cells): the code is the
 * category the popup was opened for, text the chosen variant.
 */
public interface SkinChooseListener {
    void onEmojiSelected(int code, String text);

    /** The skin cells' click handler calls it by this name. */
    default void onSelected(int code, String text) {
        onEmojiSelected(code, text);
    }
}
