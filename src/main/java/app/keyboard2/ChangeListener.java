/*
 * Carries a KeyboardFragment reference as a StateChangeListener; only the constructor and the
 * field are defined.
 */
package app.keyboard2;

import listener.StateChangeListener;

public final class ChangeListener implements StateChangeListener {
    public final KeyboardFragment fragment;

    public ChangeListener(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }
}
