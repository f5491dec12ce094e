package app.suggest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
 * The user's words through the service as Android starts it: a word typed in one input is learnt into the main
 * dictionary's personal part when the next input starts and is then suggested for its prefix; a word taken off
 * the suggestions (put on the engine's blacklist) is no longer suggested.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDictionaryTest {
    @Test
    public void aLearntWordIsSuggestedAndARemovedOneNoLonger() {
        // The editor: a plain text field; the service started on it, shown, its engine loaded.
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.startTyping(field);

        // A word the engine does not know, typed in one field, is learnt when the next input starts.
        type(ime, "zorblax ");
        ime.onStartInputView(ime.getCurrentInputEditorInfo(), true);
        idleAndWait();
        type(ime, "zorb");
        assertTrue(candidates(ime).contains("zorblax"));

        // Taken off the suggestions (the suggestion popups' engine call), it is no longer suggested.
        ime.getInputViewController().getSuggestionCallback().commitText("zorblax");
        idleAndWait();
        type(ime, " zorb");
        assertFalse(candidates(ime).contains("zorblax"));
    }

    private static void type(LatinIME ime, String text) {
        for (char c : text.toCharArray()) {
            ime.getInputViewController().keySender.onCodeInput(true, c, -1, -1, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The engine's list for the word typed now (it answers on its own thread). */
    private static java.util.List<String> candidates(LatinIME ime) {
        String typed = ime.inputSession.wordComposer.getTypedWord();
        for (int i = 0; i < 100; i++) {
            idleAndWait();
            keyboard.suggest.SuggestedWords words = ime.inputSession.suggestions;
            if (words != null && typed.equals(words.typedWord)) {
                java.util.List<String> list = new java.util.ArrayList<>();
                for (Object candidate : words.words) {
                    list.add(((keyboard.suggest.SuggestedWord) candidate).word);
                }
                return list;
            }
        }
        throw new AssertionError("no suggestions for " + typed);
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
