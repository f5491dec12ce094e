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

    /**
     * The strip after a committed word: where the engine predicts nothing it holds no earlier candidate; the next word's
     * prefix shows the engine's candidates for it, each once, and a touch on one (the strip in the service's window)
     * puts it in.
     */
    @Test
    public void afterACommittedWordTheStripShowsTheCurrentWordsCandidatesOnce() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.startTyping(field);
        View inputView = ime.getInputViewController().getInputView();
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(inputView);
        View strip = inputView.findViewById(0x7f0b0331);

        type(ime, field, "thank ");
        assertEquals(java.util.Arrays.asList("", "you", ""), slots(strip, "", "you", ""));
        type(ime, field, "zzzq ");
        assertEquals(java.util.Arrays.asList("", "", ""), slots(strip, "", "", ""));
        type(ime, field, "cof");
        assertEquals(java.util.Arrays.asList("of", "coffee", ""), slots(strip, "of", "coffee", ""));

        TextView coffee = strip.findViewById(ru.yandex.androidkeyboard.R.id.suggest_word1);
        long time = android.os.SystemClock.uptimeMillis();
        coffee.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        coffee.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 30, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("thank zzzq coffee ", field.getText().toString());
    }

    /**
     * A long press on a word of the strip opens the "stop suggesting" popup over the keyboard; its "Don't suggest" puts
     * the word on the engine's blacklist, and the strip no longer offers it.
     */
    @Test
    public void longPressOnAStripWordStopsSuggestingIt() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.startTyping(field);
        View inputView = ime.getInputViewController().getInputView();
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(inputView);
        View strip = inputView.findViewById(0x7f0b0331);
        type(ime, field, "cof");
        assertEquals(java.util.Arrays.asList("of", "coffee", ""), slots(strip, "of", "coffee", ""));

        TextView coffee = strip.findViewById(ru.yandex.androidkeyboard.R.id.suggest_word1);
        long time = android.os.SystemClock.uptimeMillis();
        coffee.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        coffee.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 1000, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        View popup = inputView.findViewById(ru.yandex.androidkeyboard.R.id.blacklist);
        assertTrue("the popup shows", popup instanceof ru.yandex.androidkeyboard.blacklist.view.BlacklistView && popup.isShown());
        View add = find(popup, RuntimeEnvironment.getApplication().getString(ru.yandex.androidkeyboard.R.string.blacklist_add));
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the popup closed", !popup.isShown());

        type(ime, field, " cof");
        assertEquals(java.util.Arrays.asList("", "of", ""), slots(strip, "", "of", ""));
    }

    /** Two candidates fill the middle and the left slot: the divider between them shows, the one by the empty slot not. */
    @Test
    public void twoCandidatesShowTheDividerBetweenThem() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.startTyping(field);
        View strip = ime.getInputViewController().getInputView().findViewById(0x7f0b0331);
        type(ime, field, "cof");
        assertEquals(java.util.Arrays.asList("of", "coffee", ""), slots(strip, "of", "coffee", ""));
        assertEquals(View.VISIBLE, strip.findViewById(ru.yandex.androidkeyboard.R.id.suggest_divider_left).getVisibility());
        assertEquals(View.GONE, strip.findViewById(ru.yandex.androidkeyboard.R.id.suggest_divider_right).getVisibility());
    }

    /** The view under root that shows this text. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps on the key view, the editor reporting each moved selection to the service as Android does. */
    private static void type(LatinIME ime, EditText field, String text) {
        for (char c : text.toCharArray()) {
            int before = field.getSelectionEnd();
            TypingTest.tap(ime.keyboardSwitcher.keyboardView, c);
            ime.onUpdateSelection(before, before, field.getSelectionEnd(), field.getSelectionEnd(), -1, -1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The strip's slots' texts, left to right, once they are the expected ones (or after a while). */
    private static java.util.List<String> slots(View strip, String... expected) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < 60 && !texts.equals(java.util.Arrays.asList(expected)); i++) {
            idleAndWait();
            texts.clear();
            for (int id : new int[] {ru.yandex.androidkeyboard.R.id.suggest_word0, ru.yandex.androidkeyboard.R.id.suggest_word1,
                    ru.yandex.androidkeyboard.R.id.suggest_word2}) {
                TextView slot = strip.findViewById(id);
                texts.add(slot.getText().toString());
            }
        }
        return texts;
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
