/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateD extends NavigationState {
    public static final StateD INSTANCE = new StateD();
}
