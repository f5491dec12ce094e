/*
 * Holds one InputViewController reference, set once at construction.
 */
package app.keyboard2;

public final class OwnerHolder {
    public final InputViewController owner;

    public OwnerHolder(InputViewController keyboardFragment) {
        this.owner = keyboardFragment;
    }
}
