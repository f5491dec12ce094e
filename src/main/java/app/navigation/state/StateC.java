/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateC extends NavigationState {
    public static final StateC INSTANCE = new StateC();
}
