package text.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The punctuation classes that typing consults: sentence ends per language, commas and quotes. */
@RunWith(RobolectricTestRunner.class)
public class PunctuationRulesTest {

    @Test
    public void armenianEndsSentencesWithItsOwnFullStop() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        PunctuationRules english = new PunctuationRules(res, Locale.ENGLISH);
        PunctuationRules armenian = new PunctuationRules(res, new Locale("hy"));

        assertEquals(". ", english.terminatorSpaced);
        assertTrue(english.isTerminator('.'));
        assertTrue(english.isTerminator('?'));
        assertTrue(english.isEnglish);

        assertEquals("\u0589", armenian.terminatorText);
        assertTrue(armenian.isTerminator(0x589));
        assertFalse(armenian.isTerminator('.'));
        assertFalse(armenian.isEnglish);
    }

    @Test
    public void commasAndQuotesAreFoundWhateverTheirOrderInTheResources() {
        PunctuationRules rules = new PunctuationRules(RuntimeEnvironment.getApplication().getResources(), Locale.GERMAN);

        assertTrue(rules.isComma(','));
        assertTrue(rules.isComma(0x60C));
        assertFalse(rules.isComma('.'));
        assertTrue(rules.isQuote('\u201E'));
        assertTrue(rules.isQuote('"'));
        assertFalse(rules.isQuote('\''));
        assertTrue(rules.isGerman);
    }
}
