package emoji;

/**
 * The listener that the emoji tab strip reports tab clicks to (EmojiTabLayout.setListener). It
 * only marks the listener: the strip reads the emoji view back from the MultiAdapter that
 * implements it and scrolls that view itself.
 */
public interface CardPayload {
}
