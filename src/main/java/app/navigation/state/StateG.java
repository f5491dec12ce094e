/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateG extends NavigationState {
    public static final StateG INSTANCE = new StateG();
}
