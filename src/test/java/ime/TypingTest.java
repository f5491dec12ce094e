package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
     * Key previews follow the keys screen's switch (popup_on), which the service hands to the key view as each input
     * starts (MainKeyboardView.setSettings): on by default; switched off, the next input's key view has them off (a key
     * held down then shows only its pressed state).
     */
    @Test
    public void keyPreviewsFollowTheirSwitch() throws InterruptedException {
        LatinIME ime = start(new EditText(RuntimeEnvironment.getApplication()));
        assertEquals(true, ReflectionHelpers.getField(ime.keyboardSwitcher.keyboardView, "keyPreviewPopupEnabled"));

        app.keyboard4.KeyboardModule settings = paint.PaintUtils.getComponent(ime).getSettings();
        new keysettings.KeySettingsViewModel(settings, kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(true),
                kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(true)).onPopupPreviewEnabledChanged(false);
        // The store writes off the main thread: up to 5 s.
        for (int i = 0; i < 250 && (Boolean) ((app.keyboard4.LazyValue) settings.ssoAccounts.popupOn.getValue()).get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ime.onFinishInputView(true);
        ime.onStartInputView(new EditorInfo(), false);
        assertEquals(false, ReflectionHelpers.getField(ime.keyboardSwitcher.keyboardView, "keyPreviewPopupEnabled"));
    }

    /**
     * A key held past the long-press time opens its more keys over it (for 'u': ù ú û ü ...); the finger slid onto one
     * and let go types that one and closes the panel, so the next long press opens the panel of its own key. The input
     * view is in the service's window (laid out, as the user sees it).
     */
    @Test
    public void longPressOpensMoreKeysAndTypesTheChosenOne() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = start(editor);
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(ime.getInputViewController().getInputView());
        shadowOf(Looper.getMainLooper()).idle();
        MainKeyboardView view = ime.keyboardSwitcher.keyboardView;
        tap(view, 'm');
        long time = SystemClock.uptimeMillis();
        app.keyboard.layout.KeyDetectorView panel = longPress(view, 'u', time);
        Key chosen = key(panel.getKeyboard(), '\u00f9');
        // The panel's key under the finger: its point in the key view's coordinates (the panel's offset undone).
        int x = chosen.hitBox.centerX() - panel.getKeyType(0);
        int y = chosen.hitBox.centerY() - panel.getKeyCode(0);
        view.onTouchEvent(MotionEvent.obtain(time, time + 1100, MotionEvent.ACTION_MOVE, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + 1200, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("m\u00f9", editor.getText().toString());
        assertFalse("the panel closed after the pick", view.isShowingMoreKeysPanel());
        assertFalse(panel.isShowing());

        panel = longPress(view, 'e', SystemClock.uptimeMillis());
        key(panel.getKeyboard(), '\u00e9');
    }

    /** A touch held on the key with this code past the long-press time: returns the more-keys panel that shows. */
    private static app.keyboard.layout.KeyDetectorView longPress(MainKeyboardView view, int code, long time) {
        Key key = key(view.getKeyboard(), code);
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, key.hitBox.centerX(), key.hitBox.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        app.keyboard.layout.KeyDetectorView panel = ReflectionHelpers.getField(view, "moreKeysPanel");
        assertNotNull("the more keys of " + (char) code + " are shown", panel);
        assertTrue(panel.isShowing());
        return panel;
    }

    /** Delete held down repeats (the key view's repeat timer) until it is let go: a held delete takes a whole word. */
    @Test
    public void heldDeleteRepeats() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        MainKeyboardView view = startOn(editor);
        for (char c : "ok hello".toCharArray()) {
            tap(view, c);
        }
        Key delete = key(view.getKeyboard(), -5);
        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, delete.hitBox.centerX(), delete.hitBox.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(editor.getText().toString(), editor.getText().length() < "ok hello".length() - 1);
        view.onTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                delete.hitBox.centerX(), delete.hitBox.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        int left = editor.getText().length();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(left, editor.getText().length());
    }

    /** Two spaces after a word end the sentence: a period and a space, and the next word goes after them. */
    @Test
    public void doubleSpaceEndsTheSentence() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        MainKeyboardView view = startOn(editor);
        for (char c : "ok  yes".toCharArray()) {
            tap(view, c);
        }
        assertEquals("ok. yes", editor.getText().toString());
    }

    /** '=' typed after a sum shows its value over the keys; the period that ends the sentence before it is no decimal point. */
    @Test
    public void equalsAfterASumShowsItsValue() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = startTyping(editor);
        for (char c : "ok. 2+2=".toCharArray()) {
            int before = editor.getSelectionEnd();
            ime.getInputViewController().keySender.onCodeInput(true, c, -1, -1, 0);
            ime.onUpdateSelection(before, before, editor.getSelectionEnd(), editor.getSelectionEnd(), -1, -1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.widget.TextView shown = ime.keyboardSwitcher.keyboardView.getRootView().findViewById(ru.yandex.androidkeyboard.R.id.suggest_word1);
        assertEquals("= 4", shown.getText().toString());
    }

    private static Key key(Keyboard keyboard, int code) {
        for (Key key : keyboard.keys) {
            if (key.code == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code + " on " + keyboard.params);
    }

    /**
     * The service as Android starts it (created, its input view made and set), then this editor focused:
     * the service's current input becomes the editor's connection and the input view starts on it.
     * Returns the key view with the keyboard that the start put on it.
     */
    public static MainKeyboardView startOn(EditText editor) {
        LatinIME ime = start(editor);
        MainKeyboardView view = ime.keyboardSwitcher.keyboardView;
        assertNotNull(view.getKeyboard());
        return view;
    }

    /** The same start; returns the service. */
    public static LatinIME start(EditText editor) {
        return start(editor, new EditorInfo());
    }

    /** The same start, the editor described by this info (its app's package, its input type). */
    public static LatinIME start(EditText editor, EditorInfo info) {
        return start(editor, info, false);
    }

    /**
     * The same start; shown: the input is started and the keyboard's window is on screen (as Android has it when the
     * input view shows; the suggestion engine answers only then).
     */
    public static LatinIME start(EditText editor, EditorInfo info, boolean shown) {
        // The engine's per-locale worker threads outlive a test (executor.HandlerExecutors is process-wide): one left
        // waiting on an earlier test's unfinished dictionary sync would hold this test's reload, so each test gets its own.
        executor.HandlerExecutors.executors.clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        ime.onCreateInputView();
        InputConnection connection = editor.onCreateInputConnection(info);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", connection);
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        if (shown) {
            ReflectionHelpers.setField(ime, "mInputStarted", true);
            ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        }
        ime.onStartInputView(info, false);
        return ime;
    }

    /**
     * The shown start on a plain text field of an app (inputType text, package test.editor); returns once the engine
     * has loaded the locale's dictionaries (on its own thread, after the dictionaries' list is synced).
     */
    public static LatinIME startTyping(EditText editor) {
        EditorInfo info = new EditorInfo();
        info.inputType = android.text.InputType.TYPE_CLASS_TEXT;
        info.packageName = "test.editor";
        LatinIME ime = start(editor, info, true);
        for (int i = 0; i < 400 && ime.suggestEngine.onlineEngine.reloadLatch.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(0, ime.suggestEngine.onlineEngine.reloadLatch.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        return ime;
    }

    /** A touch down and up on the middle of the key with this code (or its upper-case form) on the keyboard shown now. */
    public static void tap(MainKeyboardView view, int code) {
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

    /**
     * The start on a chat app's editor that takes images (what it receives is added to received), the input view in a
     * window as the service's window holds it (the media panels' pages are made once it is attached).
     */
    public static LatinIME startForContent(java.util.List<android.net.Uri> received) {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        androidx.core.view.ViewCompat.setOnReceiveContentListener(editor, new String[]{"image/*"}, (view, payload) -> {
            received.add(payload.getClip().getItemAt(0).getUri());
            return null;
        });
        EditorInfo info = new EditorInfo();
        info.packageName = "com.example.chat";
        LatinIME ime = start(editor, info);
        android.view.View inputView = ime.getInputViewController().getInputView();
        if (inputView.getParent() == null) {
            Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(inputView);
        }
        return ime;
    }

    /**
     * Runs a suspend block (a settings edit) on an IO thread while the main looper keeps running, and returns its
     * result: an edit of the app's own store that blocked the main thread (runBlocking) could wait forever for the
     * app's work on that store that needs the main thread (a CI run hung so in SuggestModesTest).
     */
    public static Object await(kotlin.jvm.functions.Function2 block) {
        kotlinx.coroutines.Deferred result = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        for (int i = 0; i < 500 && !result.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the block ended", result.isCompleted());
        if (result.getCompletionExceptionOrNull() != null) {
            throw new AssertionError(result.getCompletionExceptionOrNull());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return result.getCompleted();
    }
}
