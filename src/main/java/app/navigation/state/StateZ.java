/*
 * A NavigationState with no data, used through its single shared INSTANCE.
 */
package app.navigation.state;

public final class StateZ extends NavigationState {
    public static final StateZ INSTANCE = new StateZ();
}
