package app.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The suggestion strip's job through the service as Android starts it: a typed prefix shows the
 * engine's candidates on the strip over the keys, and a tapped candidate goes into the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestStripTest {
    @Test
    public void typedPrefixShowsCandidatesAndATapCommitsOne() {
        // The engine's per-locale worker threads outlive a test (executor.HandlerExecutors is process-wide): one left
        // waiting on an earlier test's unfinished dictionary sync would hold this test's reload, so each test gets its own.
        executor.HandlerExecutors.executors.clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        View inputView = ime.onCreateInputView();

        // The editor: a plain text field, whose connection the service gets as the input starts.
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.packageName = "test.editor";
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        InputConnection connection = field.onCreateInputConnection(info);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", connection);
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        ReflectionHelpers.setField(ime, "mInputStarted", true);
        // The keyboard's window is on screen (the engine answers only while the input view shows).
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onStartInputView(info, false);
        // The engine loads the locale's dictionaries on its own thread, once the dictionaries' list is synced (whose
        // steps report on the main thread).
        for (int i = 0; i < 400 && ime.suggestEngine.onlineEngine.reloadLatch.getCount() > 0; i++) {
            idleAndWait();
        }
        assertEquals(0, ime.suggestEngine.onlineEngine.reloadLatch.getCount());
        shadowOf(Looper.getMainLooper()).idle();

        for (char c : "hel".toCharArray()) {
            ime.getInputViewController().keySender.onCodeInput(true, c, -1, -1, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("hel", field.getText().toString());

        // The strip (id 0x7f0b0331 in the suggestion panel over the keys) shows the engine's candidates for the prefix
        // (a completion may show as its ending, "…lo"); the typed word itself stands in «». The engine answers on its
        // own thread.
        View strip = inputView.findViewById(0x7f0b0331);
        assertNotNull(strip);
        TextView chosen = null;
        for (int i = 0; i < 200 && chosen == null; i++) {
            idleAndWait();
            for (int id : new int[] {ru.yandex.androidkeyboard.R.id.suggest_word1, ru.yandex.androidkeyboard.R.id.suggest_word0,
                    ru.yandex.androidkeyboard.R.id.suggest_word2}) {
                TextView slot = strip.findViewById(id);
                String text = slot.getText().toString();
                if (chosen == null && text.length() > 0 && !text.contains("«") && !text.equals("hel")) {
                    chosen = slot;
                }
            }
        }
        assertNotNull("a candidate for 'hel' on the strip", chosen);
        String shown = chosen.getText().toString().replace("…", "");

        chosen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String committed = field.getText().toString();
        assertTrue("the picked word with its space: " + committed, committed.matches("[a-z]+ ") && committed.trim().endsWith(shown));
    }

    /** Lets the main thread run what the background threads posted, and gives them time. */
    private static void idleAndWait() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
