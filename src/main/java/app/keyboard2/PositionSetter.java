/*
 * Forwards a changed position unchanged to the fragment's switchKeyboardMode, with no checks or
 * extra steps of its own.
 */
package app.keyboard2;

import listener.PositionChangeListener;

public final class PositionSetter implements PositionChangeListener {
    public final KeyboardFragment fragment;

    public PositionSetter(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }

    public final void setPosition(int i) {
        this.fragment.switchKeyboardMode(i);
    }
}
