/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateY extends NavigationState {
    public static final StateY INSTANCE = new StateY();
}
