package app.input;

/** A key's press or release as the key action listeners get it: the key's code and where it was touched. */
public final class KeyAction {
    public final int code;
    public final int x;
    public final int y;

    public KeyAction(int code, int x, int y) {
        this.code = code;
        this.x = x;
        this.y = y;
    }
}
