/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateA extends NavigationState {
    public static final StateA INSTANCE = new StateA();
}
