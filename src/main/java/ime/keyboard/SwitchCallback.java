package ime.keyboard;

/**
 * One callback class that serves several registrations, told apart by its kind. SlidesHolder
 * registers kind 23 on the slides container's list when the stories screen is built.
 */
public final class SwitchCallback {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }
}
