package state;

/**
 * The holder of the app's state, as the keyboard session and the languages screen keep it
 * (stateimpl.StateHolderImpl is the one made); its users cast to the implementation for its members.
 */
public interface StateHolder {
}
