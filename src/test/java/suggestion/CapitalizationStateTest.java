package suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.locale.LocaleList2;

import java.util.Locale;

import org.junit.Test;

/** The capitalization mode read from a selected text: upper, lower, words capitalized or mixed. */
public class CapitalizationStateTest {
    private static final int[] SPACE = {' '};

    private static CapitalizationState read(String text) {
        CapitalizationState state = new CapitalizationState();
        state.enabled = true;
        state.updateState(7, text.length(), text, new LocaleList2(Locale.ENGLISH), SPACE);
        return state;
    }

    @Test
    public void modeFollowsTheLettersOfTheText() {
        assertEquals(3, read("HELLO, WORLD").capitalizationMode);
        assertEquals(1, read("hello world").capitalizationMode);
        assertEquals(2, read("Hello World").capitalizationMode);
        assertEquals(3, read("2024 !").capitalizationMode);
    }

    @Test
    public void mixedCaseHasNoMode() {
        CapitalizationState state = read("iPhone");
        assertFalse(state.hasCapitalization);
        assertEquals(0, state.capitalizationMode);
        assertTrue(state.initialized);
    }

    @Test
    public void disabledStateRecordsNothing() {
        CapitalizationState state = new CapitalizationState();
        state.updateState(1, 5, "Hello", new LocaleList2(Locale.ENGLISH), SPACE);
        assertFalse(state.initialized);
        assertEquals(null, state.text);
    }
}
