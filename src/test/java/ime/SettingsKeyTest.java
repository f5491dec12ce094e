package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import app.keyboard3.Key;
import com.android.inputmethod.latin.LatinIME;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/**
 * The settings key (key_settings, -6): the comma's long press sends it without a more-keys panel, and it opens the
 * keyboard's settings screen as opened from the keyboard's more-keys menu; no comma is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsKeyTest {
    @Test
    public void theCommasLongPressOpensTheSettings() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        MainKeyboardView view = ime.keyboardSwitcher.keyboardView;
        Key comma = null;
        for (Key key : view.getKeyboard().keys) {
            if (key.code == ',') {
                comma = key;
            }
        }
        assertNotNull(comma);
        int x = comma.hitBox.centerX();
        int y = comma.hitBox.centerY();
        long down = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(com.android.inputmethod.latin.settings.SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("more_keys_menu", settings.getStringExtra("settings_screen_source"));
        assertEquals("", editor.getText().toString());
    }
}
