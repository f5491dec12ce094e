/*
 * Handles a selected position by tidying the fragment before switching its keyboard state.
 */
package app.keyboard2;

import listener.PositionSelectListener;

public final class PositionSelector implements PositionSelectListener {
    public final KeyboardFragment fragment;

    public PositionSelector(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }

    public final void selectPosition(int i) {
        KeyboardFragment keyboardFragment = this.fragment;
        // Order of steps: release the media overlay, refresh the views only when verticals are
        // shown, then switch the keyboard state to i.
        keyboardFragment.releaseMediaOverlay();
        if (keyboardFragment.isVerticalsShown()) {
            keyboardFragment.refreshKeyboardViews();
        }
        keyboardFragment.switchKeyboardState(i);
    }
}
