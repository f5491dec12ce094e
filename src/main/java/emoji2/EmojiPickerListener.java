package emoji2;

public interface EmojiPickerListener {
    /**
     * EmojiPresenter ignores null or empty text, and logs longTap only when the overlay is not in
     * kaomoji mode.
     */
    void onEmojiPicked(int category, String emoji, boolean longTap);

    void onFeedbackRequested();

    /** The search panel's name for onFeedbackRequested (it plays the same feedback). */
    default void onPanelClosed() {
        onFeedbackRequested();
    }
}
