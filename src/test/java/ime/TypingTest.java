package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.keyboard3.Key;
import app.keyboard3.Keyboard;
import com.android.inputmethod.latin.LatinIME;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/** The typing job: keys touched on the service's key view reach a real editor as text. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    @Test
    public void touchedKeysReachTheEditor() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        MainKeyboardView view = startOn(editor);

        tap(view, -1); // shift
        tap(view, 'h');
        tap(view, 'i');
        tap(view, ' ');
        tap(view, 'y');
        tap(view, 'o');
        tap(view, 'x');
        tap(view, -5); // delete
        tap(view, 'u');
        assertEquals("Hi you", editor.getText().toString());
        tap(view, 10); // enter
        tap(view, 'o');
        tap(view, 'k');
        assertEquals("Hi you\nok", editor.getText().toString());
    }

    /**
     * The service as Android starts it (created, its input view made and set), then this editor focused:
     * the service's current input becomes the editor's connection and the input view starts on it.
     * Returns the key view with the keyboard that the start put on it.
     */
    static MainKeyboardView startOn(EditText editor) {
        LatinIME ime = start(editor);
        MainKeyboardView view = ime.keyboardSwitcher.keyboardView;
        assertNotNull(view.getKeyboard());
        return view;
    }

    /** The same start; returns the service. */
    public static LatinIME start(EditText editor) {
        // The engine's per-locale worker threads outlive a test (executor.HandlerExecutors is process-wide): one left
        // waiting on an earlier test's unfinished dictionary sync would hold this test's reload, so each test gets its own.
        executor.HandlerExecutors.executors.clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        ime.onCreateInputView();
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", connection);
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        ime.onStartInputView(info, false);
        return ime;
    }

    /** A touch down and up on the middle of the key with this code (or its upper-case form) on the keyboard shown now. */
    static void tap(MainKeyboardView view, int code) {
        Keyboard keyboard = view.getKeyboard();
        Key target = null;
        for (Key key : keyboard.keys) {
            if (key.code == code || key.code == Character.toUpperCase(code) && code > 0) {
                target = key;
                break;
            }
        }
        assertNotNull("no key " + code + " on " + keyboard.params, target);
        int x = target.hitBox.centerX();
        int y = target.hitBox.centerY();
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
