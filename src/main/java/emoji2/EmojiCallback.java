package emoji2;

/**
 * Receives an emoji chosen in a skin-tone popup (the code is its category, text the emoji). The
 * popup's holder (AdapterHolder) hands picks to its listener; MultiListener kinds route them on.
 */
public interface EmojiCallback extends SkinChooseListener {
}
