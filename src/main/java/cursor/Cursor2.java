package cursor;

/**
 * The suggestion engine's answer to a key-detection request at a touch point (KeyDetector's
 * layout description, the engines' createCompletionRequest): kind 3 is the key-index answer, which
 * an engine that cannot tell (correction off, no dictionary, a password field) returns as it is
 * made; the native engine fills in the fallback key index (value) and the serialized key-index
 * message (payload).
 */
public final class Cursor2 {
    public final int kind;
    /** The index of the key the touch falls on when the engine has no better answer; -1 before it is set. */
    public int value = -1;
    /** The engine's key-index data (serialized bytes); null when it gave none. */
    public Object payload;

    public Cursor2(int kind) {
        this.kind = kind;
    }
}
