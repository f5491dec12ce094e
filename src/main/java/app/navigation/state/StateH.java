/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateH extends NavigationState {
    public static final StateH INSTANCE = new StateH();
}
