package suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SuggestionSpan;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The editor's suggestion spans that a word range offers: only spans covering exactly the range. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionRangeTest {
    private static SuggestionSpan span(int flags, String... words) {
        return new SuggestionSpan(RuntimeEnvironment.getApplication(), Locale.ENGLISH, words, flags, null);
    }

    @Test
    public void onlySpansOverTheWholeWordGiveSuggestions() {
        SpannableString text = new SpannableString("hello wrld now");
        text.setSpan(span(SuggestionSpan.FLAG_MISSPELLED, "world", "weld"), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(span(0, "wr"), 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(span(0, "hello wrld"), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SuggestionRange range = new SuggestionRange(text, 6, 10, 10, false);

        assertEquals(Arrays.asList("world", "weld"), range.getSuggestions());
        assertEquals(4, range.getLengthBeforeCursor());
        assertEquals(0, range.getLengthAfterCursor());
    }

    @Test
    public void plainTextHasNoSuggestions() {
        SuggestionRange range = new SuggestionRange("a, 12", 3, 5, 4, true);
        assertTrue(range.getSuggestions().isEmpty());
        assertFalse(range.containsLetters());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void cursorOutsideTheRangeIsRefused() {
        new SuggestionRange("hello", 1, 3, 4, false);
    }
}
