package app.keyboard3;

public interface InputCallback {

  /**
   * Interface fields are implicitly public static final, so every implementer shares this one
   * instance.
   */
  com.yandex.passport.data.network.token.g_2 EMPTY = new com.yandex.passport.data.network.token.g_2(22);

  void onKeyCode(int keyCode);

  void onLongPress(int keyCode);

  void onDismiss();

  void onMoveCursor(int dx, int dy, boolean isFinalMovement);

  void onRepeat();
}
