/*
 * Declares the callbacks a keyboard reports: key codes, long presses, dismissal, cursor moves and
 * repeats. EMPTY ignores every call, so callers can hold a listener that is never null.
 */
package app.keyboard3;

public interface InputCallback {

  InputCallback EMPTY = new InputCallback() { // (was R8's merged no-op listener g_2(22))
    public void onKeyCode(int keyCode) {}
    public void onLongPress(int keyCode) {}
    public void onDismiss() {}
    public void onMoveCursor(int dx, int dy, boolean isFinalMovement) {}
    public void onRepeat() {}
  };

  void onKeyCode(int keyCode);

  void onLongPress(int keyCode);

  void onDismiss();

  void onMoveCursor(int dx, int dy, boolean isFinalMovement);

  void onRepeat();
}
