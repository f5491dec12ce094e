package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import app.keyboard3.Key;
import app.keyboard3.Keyboard;
import com.android.inputmethod.latin.LatinIME;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/**
 * Gesture (swipe) typing through the service's key view: one stroke over h-e-l-l-o, its points
 * decoded by the native engine into the word that goes into the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeTypingTest {
    @Test
    public void strokeOverTheLettersGivesTheWord() throws InterruptedException {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        // The window shows the input view (no window server here to show it): the service's suggestion engine is then
        // the main dictionary, as while the keyboard is on screen.
        ReflectionHelpers.setField(ime, "mIsInputViewShown", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        // The engine loads the locale's dictionaries on its own thread (once the dictionaries' list is synced).
        java.util.concurrent.CountDownLatch loaded = ReflectionHelpers.getField(ime.suggestEngine.onlineEngine, "reloadLatch");
        for (int i = 0; i < 400 && loaded.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(0, loaded.getCount());
        MainKeyboardView view = ime.keyboardSwitcher.keyboardView;
        stroke(view, "helo");
        assertEquals("hello", waitForText(editor));
    }

    /**
     * The experiments server turns gesture typing off while the keyboard runs (the periodic job fetches the client's
     * flags, the metrics library naming the device): the next input's keys type no word from a stroke.
     */
    @Test
    public void gestureTypingTurnedOffByAnExperimentReachesTheNextInput() throws Exception {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.startTyping(editor);
        stroke(ime.keyboardSwitcher.keyboardView, "helo");
        assertEquals("hello", waitForText(editor));

        try (stubs.abt.ExperimentsServer server = new stubs.abt.ExperimentsServer()) {
            server.addExperiment("380", 0, 100, app.settings2.FeatureFlags.GESTURE_TYPING.getKey().getName() + "=false");
            app.experiments.ExperimentsRequest.host = server.host();
            analytics.appmetrica.DelegatingMetricsReporter metrics = paint.PaintUtils.getProfileHolder(ime).getHttpClient();
            analytics.AnalyticsSink library = metrics.reporter;
            metrics.reporter = (analytics.AnalyticsSink) java.lang.reflect.Proxy.newProxyInstance(analytics.AnalyticsSink.class.getClassLoader(),
                    new Class[]{analytics.AnalyticsSink.class}, (proxy, method, args) ->
                            "getAppVersion".equals(method.getName()) ? "device-1" : method.invoke(library, args));
            ru.yandex.androidkeyboard.schedule.PeriodicJobService job = org.robolectric.Robolectric.setupService(
                    ru.yandex.androidkeyboard.schedule.PeriodicJobService.class);
            job.onStartJob(null);
            app.settings2.SettingsStore flags = paint.PaintUtils.getComponent(ime).getRemoteConfig();
            for (int i = 0; i < 200 && !Boolean.FALSE.equals(flag(flags)); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Boolean.FALSE, flag(flags));
        } finally {
            app.experiments.ExperimentsRequest.host = null;
        }

        // The keyboard's settings hear the stored flag a little later than the store: the next input that starts
        // after that has a keyboard without gesture typing.
        for (int i = 0; i < 100 && (i == 0 || ime.keyboardSwitcher.keyboardView.getKeyboard().params.batchInputEnabled); i++) {
            ime.onFinishInputView(true);
            editor.setText("");
            ime.onStartInputView(ime.getCurrentInputEditorInfo(), false);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        stroke(ime.keyboardSwitcher.keyboardView, "helo");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Without gesture typing the stroke is a press that slid from key to key: the last key goes in.
        assertEquals("o", editor.getText().toString());
    }

    private static Object flag(app.settings2.SettingsStore flags) {
        androidx.datastore.preferences.core.Preferences stored = (androidx.datastore.preferences.core.Preferences) flags.getSource().flagsFlow.getValue();
        return stored == null ? null : stored.get(app.settings2.FeatureFlags.GESTURE_TYPING.getKey());
    }

    /** One pointer goes down on the first letter, moves over the others in steps and goes up on the last. */
    static void stroke(MainKeyboardView view, String letters) {
        Keyboard keyboard = view.getKeyboard();
        long down = SystemClock.uptimeMillis();
        long time = down;
        Key first = key(keyboard, letters.charAt(0));
        int x = first.hitBox.centerX();
        int y = first.hitBox.centerY();
        view.onTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i < letters.length(); i++) {
            Key next = key(keyboard, letters.charAt(i));
            int toX = next.hitBox.centerX();
            int toY = next.hitBox.centerY();
            for (int step = 1; step <= 8; step++) {
                time += 10;
                view.onTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE,
                        x + (toX - x) * step / 8f, y + (toY - y) * step / 8f, 0));
            }
            x = toX;
            y = toY;
        }
        view.onTouchEvent(MotionEvent.obtain(down, time + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Key key(Keyboard keyboard, char letter) {
        for (Key key : keyboard.keys) {
            if (key.code == letter || key.code == Character.toUpperCase(letter)) {
                return key;
            }
        }
        throw new AssertionError("no key " + letter);
    }

    /** The engine decodes on the suggestion thread: the editor's text once it changed (up to 5 s). */
    static String waitForText(EditText editor) throws InterruptedException {
        for (int i = 0; i < 250 && editor.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(editor.getText());
        return editor.getText().toString();
    }
}
