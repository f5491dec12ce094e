/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateX extends NavigationState {
    public static final StateX INSTANCE = new StateX();
}
