package app.suggest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIME;
import ime.TypingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Auto-correction through the service as Android starts it: a mistyped word is replaced by the engine's
 * correction when space is typed, and a delete right after it takes the correction back.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCorrectTest {
    @Test
    public void aMistypedWordIsCorrectedOnSpaceAndDeleteUndoesIt() {
        // The editor: a plain text field; the service started on it, shown, its engine loaded.
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.startTyping(field);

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
