package detection;

/**
 * A custom key detection logic the keyboard view can be given (MainKeyboardView.setKeyDetectionLogic):
 * the key index for a touch point, or -1 to keep the detector's own answer.
 */
public interface KeyDetectionLogicProvider {
    int detectKeyIndex(int x, int y);
}
