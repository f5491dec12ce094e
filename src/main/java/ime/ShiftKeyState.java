package ime;

/**
 * State of the shift key itself while it is touched: 0 released, 1 pressed, 2 pressed while
 * another key was typed (chording), 3 pressed while the keyboard was already shifted, 4 ignored
 * until released.
 */
public final class ShiftKeyState {
    public final int kind;
    public int state;

    public ShiftKeyState(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "RELEASING";
            case 1:
                return "PRESSING";
            case 2:
                return "CHORDING";
            case 3:
                return "PRESSING_ON_SHIFTED";
            case 4:
                return "IGNORING";
            default:
                return "UNKNOWN";
        }
    }
}
