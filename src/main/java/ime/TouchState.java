package ime;

/**
 * Whether the keyboard's pointers may take gesture (batch) input: the user's setting, a main
 * dictionary to decode with, and a layout that allows it. update() works out gestureHandling
 * after any of them changes.
 */
public final class TouchState {
    public boolean mainDictionaryAvailable;
    public boolean gestureInputEnabled;
    public boolean gestureBlocked;
    public boolean gestureHandling;

    public final void update() {
        gestureHandling = mainDictionaryAvailable && gestureInputEnabled && !gestureBlocked;
    }
}
