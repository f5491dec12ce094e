package app.keyboard.layout;

/**
 * What a more-keys panel tells the keyboard view that opened it (the main keyboard view; until one
 * is set, KeyboardViewCallbacks.DEFAULT_PARAMS, which does nothing).
 */
public interface MoreKeysListener {

    /** The panel has closed itself; the keyboard view takes it out of its window and forgets it. */
    void onDismissMoreKeysPanel();

    /** The touch slid off the panel's keys; the keyboard view cancels its pointers, which ends the panel. */
    void dismissMoreKeysPanel();
}
