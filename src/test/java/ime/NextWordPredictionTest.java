package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Next-word prediction through the service as Android starts it: the native delegate keeps the engine's input model
 * in step with the editor (the input's start, each selection update), and after a word and a space the strip over the
 * keys shows the engine's prediction for the next word, taken from the word before the cursor; a tapped one goes in.
 */
@RunWith(RobolectricTestRunner.class)
public class NextWordPredictionTest {
    @Test
    public void aWordAndSpaceShowThePredictedNextWord() throws InterruptedException {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        ReflectionHelpers.setField(ime, "mInputStarted", true);
        ReflectionHelpers.setField(ime, "mIsInputViewShown", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        for (int i = 0; i < 400 && ime.suggestEngine.onlineEngine.reloadLatch.getCount() > 0; i++) {
            idleAndWait();
        }
        assertEquals(0, ime.suggestEngine.onlineEngine.reloadLatch.getCount());

        for (char c : "thank ".toCharArray()) {
            int before = editor.getSelectionEnd();
            ime.getInputViewController().keySender.onCodeInput(true, c, -1, -1, 0);
            // The editor reports its moved selection to the service, as Android does after each edit.
            ime.onUpdateSelection(before, before, editor.getSelectionEnd(), editor.getSelectionEnd(), -1, -1);
            idleAndWait();
        }
        assertEquals("thank ", editor.getText().toString());

        View strip = ime.keyboardSwitcher.keyboardView.getRootView().findViewById(0x7f0b0331);
        TextView you = null;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 200 && you == null; i++) {
            idleAndWait();
            shown.clear();
            for (int id : new int[] {ru.yandex.androidkeyboard.R.id.suggest_word1, ru.yandex.androidkeyboard.R.id.suggest_word0,
                    ru.yandex.androidkeyboard.R.id.suggest_word2}) {
                TextView slot = strip.findViewById(id);
                shown.add(slot.getText().toString());
                if (slot.getText().toString().equals("you")) {
                    you = slot;
                }
            }
        }
        assertTrue("'you' predicted after 'thank ': " + shown, you != null);
        you.performClick();
        idleAndWait();
        assertTrue(editor.getText().toString(), editor.getText().toString().startsWith("thank you"));
    }

    private static void idleAndWait() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
