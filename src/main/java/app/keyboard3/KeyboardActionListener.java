package app.keyboard3;

import app.di.HybridHolder;

/**
 * DEFAULT_FACTORY is implicitly static and final, so every implementer shares this one instance.
 */
public interface KeyboardActionListener
{
    KeyboardActionListener DEFAULT_FACTORY = new Empty(); // (was R8's merged default listener l_2(22))

    /** The listener that does nothing: DEFAULT_FACTORY, which views hold until one is set. */
    KeyboardActionListener EMPTY = DEFAULT_FACTORY;

    /**
     * A key goes down: its code, how often it has repeated so far (0 on the first press) and
     * whether it is the only pointer down. Sent before onCodeInput of the same key.
     */
    void onPressKey(int code, int repeatCount, boolean isSinglePointer);

    /**
     * A key's code is input. touched tells a real touch on the key; x and y are where (-1 when
     * the code has no place, as from a long press or a swipe); count is 1 for a first press and
     * grows with each key repeat.
     */
    void onCodeInput(boolean touched, int code, int x, int y, int count);

    /** A key goes up; withSliding when the pointer slid off it. Sent after its onCodeInput. */
    void onReleaseKey(int code, boolean withSliding);

    void hideAll();

    /**
     * A gesture over the keys ended (gesture typing): holder holds its points (pointer mode: x, y,
     * pointer id and time columns, in the keyboard's coordinates), for the engine to decode.
     */
    void dismissKeyPreview(HybridHolder holder);

    void finishInput();

    void showKeyPreview(HybridHolder holder);

    void dismissPopup();

    void setScrollPosition(int position1, int position2, boolean shouldOverScroll);

    void resetKeyPreview();

    void setEnabledState(int drawableId, boolean enabled);

    void showMessage(String message, boolean showNothing, boolean showLanguageName, boolean isKeyboardTextView);

    void invalidateRegion(int left, int top, int right, int bottom);

    void onDetach();

    void updateBounds(boolean changed, int left, int top, int right, int bottom);

    /** A key action starts (its press); listeners that follow key actions override this. */
    default void onKeyPress(app.input.KeyAction action) {}

    /** A gesture input ended: the listener drops its own gesture state (called holding the gestures' lock). */
    default void resetLocked(locks.StateLock lock) {}

    /** A key action ends (its release). */
    default void onKeyRelease(app.input.KeyAction action) {}

    /** Does nothing for every call (the key view's listener extends it with the calls it forwards). */
    class Empty implements KeyboardActionListener {
        public void onPressKey(int code, int repeatCount, boolean isSinglePointer) {}
        public void onCodeInput(boolean touched, int code, int x, int y, int count) {}
        public void onReleaseKey(int code, boolean withSliding) {}
        public void hideAll() {}
        public void dismissKeyPreview(HybridHolder holder) {}
        public void finishInput() {}
        public void showKeyPreview(HybridHolder holder) {}
        public void dismissPopup() {}
        public void setScrollPosition(int position1, int position2, boolean shouldOverScroll) {}
        public void resetKeyPreview() {}
        public void setEnabledState(int drawableId, boolean enabled) {}
        public void showMessage(String message, boolean showNothing, boolean showLanguageName, boolean isKeyboardTextView) {}
        public void invalidateRegion(int left, int top, int right, int bottom) {}
        public void onDetach() {}
        public void updateBounds(boolean changed, int left, int top, int right, int bottom) {}
    }
}
