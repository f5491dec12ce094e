/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateB extends NavigationState {
    public static final StateB INSTANCE = new StateB();
}
