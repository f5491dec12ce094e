package ru.yandex.androidkeyboard.nativecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import analytics.BufferedEventReporter;
import app.di.HybridHolder;
import app.dictionary.NativeDictionary;
import app.dictionary3.NativeDictionaryEngine;
import app.holder.ObjectWrapper;
import app.ime.PrevWord;
import app.ime.PrevWords;
import app.metrics.EventReporter;
import app.state3.SystemDictionary;
import com.android.inputmethod.latin.LatinIME;
import ime.TypingTest;
import keyboard.suggest.SuggestedWord;
import keyboard.suggest.WordList;

/**
 * The engine answers the Java side through the classes the program calls it by: the main dictionary
 * as the suggestion engine opens it (SystemDictionary over a NativeDictionary store) and the
 * NativeDictionaryEngine that asks for suggestions, with the engine library loaded by the Application; and the look-up
 * through the service that the program starts.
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

    /**
     * Dictionary look-up from the program's start: the service's suggestion engine, with the locale's dictionaries loaded
     * by the engine as the start loads them (its store is the native one), finds the word typed on the keys, and no
     * non-word.
     */
    @Test
    public void theServicesEngineLooksUpTheTypedWord() throws InterruptedException {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        ReflectionHelpers.setField(ime, "mInputStarted", true);
        ReflectionHelpers.setField(ime, "mIsInputViewShown", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        for (int i = 0; i < 400 && ime.suggestEngine.onlineEngine.reloadLatch.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(0, ime.suggestEngine.onlineEngine.reloadLatch.getCount());
        assertTrue(ime.suggestEngine.onlineEngine.dictFactory.get() instanceof NativeDictionary);

        for (char c : "keyboard".toCharArray()) {
            TypingTest.tap(ime.keyboardSwitcher.keyboardView, c);
        }
        assertEquals("keyboard", editor.getText().toString());
        assertTrue(ime.suggestEngine.indexOfToken(editor.getText().toString()) > 0);
        assertTrue(ime.suggestEngine.indexOfToken("qzxv") <= 0);
    }
}
