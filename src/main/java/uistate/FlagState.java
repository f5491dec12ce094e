package uistate;

/**
 * A mutable on/off flag of a piece of UI state. ViewDetachFunction (its second kind) is handed
 * one and writes the boolean it is invoked with into value.
 */
public final class FlagState {
    public boolean value;

    public FlagState() {
    }

    public FlagState(boolean value) {
        this.value = value;
    }
}
