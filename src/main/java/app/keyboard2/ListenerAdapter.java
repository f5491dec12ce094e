/*
 * Carries a KeyboardFragment reference as a PageListener, with only the constructor and field
 * defined.
 */
package app.keyboard2;

import listener.PageListener;

public final class ListenerAdapter implements PageListener {
    public final KeyboardFragment fragment;

    public ListenerAdapter(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }
}
