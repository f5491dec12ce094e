package app.translate.listeners;

import static org.junit.Assert.assertEquals;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The translation panel's language swap, applied as the language store's edit. */
@RunWith(RobolectricTestRunner.class)
public class SwapLanguagesTest {
    @Test
    public void swapFallsBackToRuEnThenSwapsWhatIsStored() {
        MutablePreferences store = PreferencesFactory.createMutable();

        new SwapLanguages(2, null).invoke(store, null);
        assertEquals("en", store.get(new Preferences.Key<String>("sourceLanguage")));
        assertEquals("ru", store.get(new Preferences.Key<String>("targetLanguage")));

        new PutTargetLanguage("de", null).invoke(store, null);
        new SwapLanguages(2, null).invoke(store, null);
        assertEquals("de", store.get(new Preferences.Key<String>("sourceLanguage")));
        assertEquals("en", store.get(new Preferences.Key<String>("targetLanguage")));
    }
}
