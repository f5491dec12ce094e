package ime;

/**
 * State of a shift-like key. Kind 0 is the alphabet's shift level: state 0 unshifted, 1 shifted by
 * hand, 2 shifted automatically, and a separate lock flag. Kind 1 is a modifier key held down:
 * state 0 released, 1 pressed, 2 pressed while another key was typed (chording).
 */
public final class ShiftLockState {
    public final int kind;
    public int state;
    public boolean locked;

    public ShiftLockState(int kind) {
        this.kind = kind;
    }

    public boolean isLocked() {
        return locked;
    }

    /** Locking or unlocking leaves the plain shift level at 0, so the lock alone decides. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        this.state = 0;
    }

    @Override
    public String toString() {
        if (kind == 1) {
            switch (state) {
                case 0:
                    return "RELEASING";
                case 1:
                    return "PRESSING";
                case 2:
                    return "CHORDING";
                default:
                    return "UNKNOWN";
            }
        }
        if (locked) {
            return "SHIFT_LOCKED";
        }
        switch (state) {
            case 0:
                return "UNSHIFTED";
            case 1:
                return "MANUAL_SHIFTED";
            case 2:
                return "AUTOMATIC_SHIFTED";
            default:
                return "UNKNOWN";
        }
    }
}
