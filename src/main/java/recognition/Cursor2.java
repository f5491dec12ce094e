package recognition;

/**
 * The recognizer chosen for a request: its type (1 unknown, 2 online, 3 offline, 4 the system's,
 * 5 hybrid), the flags it was made with, and its data, the Language to recognize.
 */
public final class Cursor2 {
    public final int type;
    public final int flags;
    public final Object data;

    public Cursor2(int type, int flags, Object data) {
        this.type = type;
        this.flags = flags;
        this.data = data;
    }
}
