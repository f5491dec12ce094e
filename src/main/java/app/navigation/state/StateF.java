/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateF extends NavigationState {
    public static final StateF INSTANCE = new StateF();
}
