package app.suggest.panel;

/**
 * Whether the suggest panel has actions to show now (KeyboardFragment.actionState): when the panels
 * come back and there are no suggestions to restore, the panel shows its action buttons only while
 * this is active. Whoever offers the actions sets it.
 */
public final class ActionState {
    private volatile boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
