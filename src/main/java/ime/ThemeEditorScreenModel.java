package ime;

/**
 * The keyboard view manager's typing time recorder: the fast-typing threshold and how long key
 * previews stay suppressed after gesture input, and lastTime, when the last gesture (batch) input
 * ended (set by InputHandler).
 */
public final class ThemeEditorScreenModel {
    public final int fastTypingThreshold;
    public final int previewSuppressDuration;
    public long lastTime;

    public ThemeEditorScreenModel(int fastTypingThreshold, int previewSuppressDuration) {
        this.fastTypingThreshold = fastTypingThreshold;
        this.previewSuppressDuration = previewSuppressDuration;
    }
}
