package ime;

/**
 * The keyboard state saved before a reload and restored on the next press: which mode to enter
 * (action: 0 alphabet, 1 symbols, 2 shifted symbols, 3 momentary), the alphabet's shift level for
 * mode 0, and the last mode and held shift to put back. It is used once: active is cleared when it
 * is restored.
 */
public final class PendingActionState {
    public boolean active;
    public int action;
    public int shiftStateValue;
    public int lastModeValue;
    public boolean shiftHeldValue;
}
