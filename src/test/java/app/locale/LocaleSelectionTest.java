package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

/** Languages that share one layout merge into one selection; different layouts can't. */
public class LocaleSelectionTest {
    private static final Locale RU = new Locale("ru");
    private static final Locale UK = new Locale("uk");

    @Test
    public void selectionsOfOneLayoutMergeTheirLanguages() throws Exception {
        LocaleSelection ru = new LocaleSelection(RU, "qwerty_ru", Collections.emptyList(), true);
        LocaleSelection en = new LocaleSelection(Locale.ENGLISH, "qwerty_ru", Collections.emptyList(), false);
        LocaleSelection ruAgain = new LocaleSelection(RU, "qwerty_ru", Collections.emptyList(), true);

        LocaleSelection merged = new LocaleSelection(new ArrayList<>(Arrays.asList(ru, en, ruAgain)));

        assertEquals("ru|en", merged.localeList.joinTags());
        assertEquals("ru", merged.getLanguage2());
        assertEquals("qwerty_ru", merged.layoutName);
        assertFalse(merged.fixed);
    }

    @Test(expected = IncompatibleLayoutException.class)
    public void selectionsOfDifferentLayoutsDoNotMerge() throws Exception {
        new LocaleSelection(new ArrayList<>(Arrays.asList(
                new LocaleSelection(RU, "qwerty_ru", Collections.emptyList(), true),
                new LocaleSelection(UK, "jcuken_uk", Collections.emptyList(), true))));
    }
}
