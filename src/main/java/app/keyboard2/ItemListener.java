/*
 * Carries a KeyboardFragment reference as an ItemSelectListener; only the constructor and the
 * field are defined.
 */
package app.keyboard2;

import listener.ItemSelectListener;

public final class ItemListener implements ItemSelectListener {
    public final KeyboardFragment fragment;

    public ItemListener(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }
}
