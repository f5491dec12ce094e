package emoji;

import androidx.emoji2.text.EmojiCompat;

/** The emoji data loader (emoji2's EmojiCompat): its load state and the callbacks told when it is loaded. */
public final class EmojiLoader {
    private final EmojiCompat compat;

    private EmojiLoader(EmojiCompat compat) {
        this.compat = compat;
    }

    /** The app's loader; EmojiCompat must have been set up. */
    public static EmojiLoader getInstance() {
        return new EmojiLoader(EmojiCompat.get());
    }

    /** EmojiCompat's load state: 1 once loaded (LOAD_STATE_SUCCEEDED). */
    public int getLoadState() {
        return compat.getLoadState();
    }

    public void registerCallback(EmojiCompat.InitCallback callback) {
        compat.registerInitCallback(callback);
    }
}
