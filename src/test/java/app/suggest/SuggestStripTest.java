package app.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import ime.TypingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The suggestion strip's job through the service as Android starts it: a typed prefix shows the
 * engine's candidates on the strip over the keys, and a tapped candidate goes into the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestStripTest {
    @Test
    public void typedPrefixShowsCandidatesAndATapCommitsOne() {
        // The editor: a plain text field; the service started on it, shown, its engine loaded.
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.startTyping(field);
        View inputView = ime.getInputViewController().getInputView();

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
