/*
 * A NavigationState that carries a single enabled flag.
 */
package app.navigation.state;

public final class EnabledState extends NavigationState {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
