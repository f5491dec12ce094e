package com.android.inputmethod.latin.spellcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.service.textservice.SpellCheckerService;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class SpellCheckerServiceTest {

    /** A session as the system opens one for a client: made by the service, given its locale. */
    private static SpellCheckerService.Session open(SpellCheckerService service, String locale) throws Exception {
        SpellCheckerService.Session session = service.createSession();
        ReflectionHelpers.callConstructor(
                Class.forName("android.service.textservice.SpellCheckerService$InternalISpellCheckerSession"),
                ClassParameter.from(String.class, locale),
                ClassParameter.from(Class.forName("com.android.internal.textservice.ISpellCheckerSessionListener"), null),
                ClassParameter.from(Bundle.class, new Bundle()),
                ClassParameter.from(SpellCheckerService.Session.class, session),
                ClassParameter.from(int.class, 0));
        session.onCreate();
        return session;
    }

    @Test
    public void knownWordPassesAndTypoGetsCorrection() throws Exception {
        YkAndroidSpellCheckerService service = Robolectric.setupService(YkAndroidSpellCheckerService.class);
        SpellCheckerService.Session session = open(service, "en_US");

        SuggestionsInfo known = session.onGetSuggestions(new TextInfo("people"), 3);
        assertEquals(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, known.getSuggestionsAttributes());

        SuggestionsInfo typo = session.onGetSuggestions(new TextInfo("peple"), 3);
        assertTrue((typo.getSuggestionsAttributes() & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) != 0);
        assertEquals("people", typo.getSuggestionAt(0));
        session.onClose();
    }
}
