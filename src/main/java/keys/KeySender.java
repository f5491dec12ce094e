package keys;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

/** Sends a key to the editor as a press and a release (editors that take key events only, e.g. DEL). */
public final class KeySender {
    private KeySender() {
    }

    public static void sendDownUpKeyEvent(InputConnection connection, int keyCode) {
        long eventTime = SystemClock.uptimeMillis();
        int flags = KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE;
        connection.sendKeyEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0, 0,
                -1, 0, flags));
        connection.sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), eventTime, KeyEvent.ACTION_UP, keyCode, 0, 0,
                -1, 0, flags));
    }
}
