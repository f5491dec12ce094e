package app.suggest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Auto-correction through the service as Android starts it: a mistyped word is replaced by the engine's
 * correction when space is typed, and a delete right after it takes the correction back.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCorrectTest {
    @Test
    public void aMistypedWordIsCorrectedOnSpaceAndDeleteUndoesIt() {
        // The engine's per-locale worker threads outlive a test (executor.HandlerExecutors is process-wide): one left
        // waiting on an earlier test's unfinished dictionary sync would hold this test's reload, so each test gets its own.
        executor.HandlerExecutors.executors.clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        ime.onCreateInputView();
        // The editor: a plain text field, whose connection the service gets as the input starts.
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.packageName = "test.editor";
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        InputConnection connection = field.onCreateInputConnection(info);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", connection);
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        ReflectionHelpers.setField(ime, "mInputStarted", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onStartInputView(info, false);
        // The engine loads the locale's dictionaries on its own thread.
        for (int i = 0; i < 400 && ime.suggestEngine.onlineEngine.reloadLatch.getCount() > 0; i++) {
            idleAndWait();
        }
        assertEquals(0, ime.suggestEngine.onlineEngine.reloadLatch.getCount());

        for (char c : "teh".toCharArray()) {
            ime.getInputViewController().keySender.onCodeInput(true, c, -1, -1, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("teh", field.getText().toString());

        // Space commits the engine's correction with the space.
        ime.getInputViewController().keySender.onCodeInput(true, ' ', -1, -1, 0);
        idleAndWait();
        assertEquals("the ", field.getText().toString());

        // A delete right after it puts the typed word back (with its separator); the next delete is an ordinary one.
        ime.getInputViewController().keySender.onCodeInput(true, -5, -1, -1, 0);
        idleAndWait();
        assertEquals("teh ", field.getText().toString());
        ime.getInputViewController().keySender.onCodeInput(true, -5, -1, -1, 0);
        idleAndWait();
        assertEquals("teh", field.getText().toString());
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
