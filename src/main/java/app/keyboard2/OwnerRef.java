/*
 * Holds one KeyboardFragment reference, set once at construction.
 */
package app.keyboard2;

public final class OwnerRef {
    public final KeyboardFragment owner;

    public OwnerRef(KeyboardFragment keyboardFragment) {
        this.owner = keyboardFragment;
    }
}
