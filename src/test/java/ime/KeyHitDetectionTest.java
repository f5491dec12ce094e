package ime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import app.keyboard3.Key;
import com.android.inputmethod.latin.LatinIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/**
 * Key hit detection through the service's key view with the main dictionary loaded: a touch near the edge of a key
 * gives the neighbouring key when only the neighbour's letter continues the typed word (the engine's proximity), and
 * the touched key's own letter otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyHitDetectionTest {
    @Test
    public void aTouchNearTheEdgeGoesToTheKeyThatContinuesTheWord() throws InterruptedException {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        ReflectionHelpers.setField(ime, "mInputStarted", true);
        ReflectionHelpers.setField(ime, "mIsInputViewShown", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        for (int i = 0; i < 400 && ime.suggestEngine.onlineEngine.reloadLatch.getCount() > 0; i++) {
            idleAndWait();
        }
        assertEquals(0, ime.suggestEngine.onlineEngine.reloadLatch.getCount());
        idleAndWait();
        MainKeyboardView view = ime.keyboardSwitcher.keyboardView;

        for (char c : "hell".toCharArray()) {
            TypingTest.tap(view, c);
        }
        assertEquals("hell", editor.getText().toString());
        // On the 'i' key, near its edge towards 'o': "hello" is a word, "helli" none.
        touchNearRightEdge(view, 'i');
        idleAndWait();
        assertEquals("hello", editor.getText().toString());
    }

    /** A touch down and up inside the key with this letter, a tenth of its width from its right edge. */
    private static void touchNearRightEdge(MainKeyboardView view, char letter) {
        Key target = null;
        for (Key key : view.getKeyboard().keys) {
            if (key.code == letter || key.code == Character.toUpperCase(letter)) {
                target = key;
            }
        }
        int x = target.hitBox.right - target.hitBox.width() / 10;
        int y = target.hitBox.centerY();
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleAndWait() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
