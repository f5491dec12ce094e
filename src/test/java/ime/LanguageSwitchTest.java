package ime;

import static ime.TypingTest.startOn;
import static ime.TypingTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.keyboard3.Key;
import app.keyboard3.Keyboard;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import com.android.inputmethod.latin.LatinIME;
import keysettings.KeySettingsViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/**
 * Switching between the languages that are on: with English and Russian enabled (the subtype
 * manager's stored order), the language key and a swipe along the space bar move to the next one and
 * the key view shows that language's letters.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {
    @Before
    public void enableTwoLanguages() {
        Context storage = RuntimeEnvironment.getApplication().createDeviceProtectedStorageContext();
        storage.getSharedPreferences("inputMethodSubtypes", Context.MODE_PRIVATE).edit()
                .putString("subtypes_order", "[\"en\",\"ru\"]").commit();
    }

    @Test
    public void languageKeyAndSpaceSwipeMoveToTheNextLanguage() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        MainKeyboardView view = startOn(editor);
        assertEquals(0, view.getKeyboard().params.mode);
        tap(view, 'q');
        tap(view, -10); // the language key: Russian
        assertEquals(0, view.getKeyboard().params.mode);
        assertNotNull(find(view.getKeyboard(), 'й'));
        tap(view, 'й');
        tap(view, -10); // and back to English
        assertNotNull(find(view.getKeyboard(), 'q'));
        tap(view, 'w');
        swipeSpace(view, -120); // a swipe to the left along the space bar: the next language again
        assertNotNull(find(view.getKeyboard(), 'ж'));
        tap(view, 'ж');
        assertEquals("qйwж", editor.getText().toString());
    }

    /** With one language on, the letters carry no language key: the space bar takes its place (40% instead of 30%). */
    @Test
    public void oneLanguageLeavesTheLanguageKeyOut() {
        Context storage = RuntimeEnvironment.getApplication().createDeviceProtectedStorageContext();
        storage.getSharedPreferences("inputMethodSubtypes", Context.MODE_PRIVATE).edit()
                .putString("subtypes_order", "[\"en\"]").commit();
        MainKeyboardView view = startOn(new EditText(RuntimeEnvironment.getApplication()));
        Keyboard keyboard = view.getKeyboard();
        assertNull(find(keyboard, -10));
        Key space = find(keyboard, ' ');
        Key comma = find(keyboard, ',');
        assertEquals(comma.hitBox.right, space.hitBox.left, 2);
        assertEquals(keyboard.params.width * 0.4, space.hitBox.width(), keyboard.params.width * 0.02);
    }

    /** The keys screen's "Language switch key" switched off: the next input's letters carry no language key. */
    @Test
    public void languageKeySwitchedOffLeavesTheKeyOut() throws InterruptedException {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        ime.onCreateInputView();
        ime.onStartInputView(new EditorInfo(), false);
        assertNotNull(find(ime.keyboardSwitcher.keyboardView.getKeyboard(), -10));

        KeyboardModule settings = paint.PaintUtils.getComponent(ime).getSettings();
        new KeySettingsViewModel(settings, StateFlowKt.MutableStateFlow(true), StateFlowKt.MutableStateFlow(true))
                .onGlobeEnabledChanged(false);
        // The store writes off the main thread: up to 5 s.
        for (int i = 0; i < 250 && (Boolean) ((LazyValue) settings.keySettings.languageSwitchKey.getValue()).get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ime.onFinishInputView(true);
        ime.onStartInputView(new EditorInfo(), false);
        assertNull(find(ime.keyboardSwitcher.keyboardView.getKeyboard(), -10));
    }

    private static Key find(Keyboard keyboard, int code) {
        for (Key key : keyboard.keys) {
            if (key.code == code || key.code == Character.toUpperCase(code)) {
                return key;
            }
        }
        return null;
    }

    /** A press on the space bar that moves dx pixels sideways after the tap timeout, then lets go. */
    private static void swipeSpace(MainKeyboardView view, int dx) {
        Key space = find(view.getKeyboard(), ' ');
        int x = space.hitBox.centerX() + (dx < 0 ? space.hitBox.width() / 2 - 2 : 2 - space.hitBox.width() / 2);
        int y = space.hitBox.centerY();
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + 330, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
