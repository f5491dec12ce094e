package ru.yandex.androidkeyboard.nativecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.BufferedEventReporter;
import app.di.HybridHolder;
import app.dictionary.NativeDictionary;
import app.dictionary3.NativeDictionaryEngine;
import app.holder.ObjectWrapper;
import app.ime.PrevWord;
import app.ime.PrevWords;
import app.metrics.EventReporter;
import app.state3.SystemDictionary;
import app.dictionary.store.StoreProvider;
import com.android.inputmethod.latin.LatinIME;
import keyboard.suggest.SuggestedWord;
import keyboard.suggest.WordList;

/**
 * The engine answers the Java side through the classes the program calls it by: the main dictionary
 * as the suggestion engine opens it (SystemDictionary over a NativeDictionary store) and the
 * NativeDictionaryEngine that asks for suggestions, with the engine library loaded by the Application.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineAsCalledTest {

    private static List<String> ask(SystemDictionary dictionary, String typed, PrevWords prevWords) {
        ArrayList<Object> sessions = new ArrayList<>(List.of(dictionary));
        WordList answer = new NativeDictionaryEngine().suggest(typed, 0L, "en", new ObjectWrapper(10), prevWords,
                sessions, new HybridHolder(16, 1), "", 0, 0, 0, true, false, "", new WordList(false));
        List<String> words = new ArrayList<>();
        for (Object word : answer) {
            words.add(((SuggestedWord) word).word);
        }
        return words;
    }

    @Test
    public void dictionaryLooksUpAndEngineCompletesAndPredicts() {
        EventReporter reporter = new EventReporter(new BufferedEventReporter(), false);
        SystemDictionary main = new SystemDictionary(RuntimeEnvironment.getApplication(), reporter,
                () -> new NativeDictionary(reporter), "", Locale.ENGLISH, "main");
        assertTrue(main.hasDictionary());
        assertTrue(main.computeScore("keyboard") > 0);
        assertTrue(main.computeScore("qzxv") <= 0);

        assertTrue(ask(main, "keyb", new PrevWords()).contains("keyboard"));
        assertEquals("you", ask(main, "", new PrevWords(new PrevWord[] {new PrevWord("thank")})).get(0));
        main.reset();
    }

    /** The store the suggestion engine's main dictionary gets from the program's start (the container) is the engine's. */
    @Test
    public void mainDictionaryOpenedFromTheStartIsTheNativeOne() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        StoreProvider stores = ime.suggestEngine.onlineEngine.dictFactory;
        assertTrue(stores.get() instanceof NativeDictionary);

        EventReporter reporter = new EventReporter(new BufferedEventReporter(), false);
        SystemDictionary main = new SystemDictionary(ime, reporter, stores, "", Locale.ENGLISH, "main");
        assertTrue(main.hasDictionary());
        assertTrue(ask(main, "keyb", new PrevWords()).contains("keyboard"));
        main.reset();
    }
}
