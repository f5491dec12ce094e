package ime;

/**
 * Whether the keyboard is in its momentary layout (mode 3 of the keyboard state machine: the layout
 * held only while its key is down). The state machine clears it whenever it leaves mode 3.
 */
public final class MomentaryState {
    private boolean momentary;

    public void setMomentary(boolean momentary) {
        this.momentary = momentary;
    }

    public boolean isMomentary() {
        return momentary;
    }
}
