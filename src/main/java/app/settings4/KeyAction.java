package app.settings4;

/**
 * One key input as the input logic takes it, made by KeyboardSwitcher.createKeyAction. code is the
 * character, or -1 for a function key, whose identity is then keyCode (a negative key code; for a
 * digit, its platform key code). x and y are where the key was hit, -1 when the input has no
 * place; repeatCount is 1 on a first press and grows with key repeats. type 0 is a key press.
 */
public final class KeyAction {
    public final int type;
    public final int code;
    public final int keyCode;
    public final int x;
    public final int y;
    public final int repeatCount;
    public final boolean longPress;
    public final boolean touched;
    /** Where the input came from: the type under the key handler's name. */
    public final int source;

    public KeyAction(int type, int code, int keyCode, int x, int y, int repeatCount, boolean longPress, boolean touched) {
        this.type = type;
        this.code = code;
        this.keyCode = keyCode;
        this.x = x;
        this.y = y;
        this.repeatCount = repeatCount;
        this.longPress = longPress;
        this.touched = touched;
        this.source = type;
    }
}
