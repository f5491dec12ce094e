package suggest.provider;

import com.android.inputmethod.latin.LatinIME;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.state3.DictionarySource;
import app.state3.SystemDictionary;
import dictionary.DictionaryFacade;

/**
 * What the typing session asks of the dictionaries (KeyboardSession.dictionary), answered by the
 * service's suggestion engine, read again on every call: the session id of the dictionaries in use
 * (their joined language tags), learning a committed word into the main dictionaries' personal
 * part (one count, on each dictionary's own thread), and where a text leaves the sentence.
 */
public final class EngineDictionaryFacade implements DictionaryFacade {
    public final LatinIME service;

    public EngineDictionaryFacade(LatinIME service) {
        this.service = service;
    }

    @Override
    public String getLanguageTag() {
        SwitchingSuggestEngine engine = service.suggestEngine;
        return engine != null ? engine.getSessionId() : "";
    }

    @Override
    public void addToHistory(String word) {
        SwitchingSuggestEngine engine = service.suggestEngine;
        // Only the dictionary engine learns; the no-op engine (no input view) keeps nothing.
        if (engine == null || !(engine.currentEngine() instanceof MainDictionary)) {
            return;
        }
        ConcurrentHashMap dictionaries = (ConcurrentHashMap) ((MainDictionary) engine.currentEngine()).dictionaryGroup.mainDictionaries;
        for (Iterator it = dictionaries.values().iterator(); it.hasNext(); ) {
            Object worker = it.next();
            if (worker instanceof DictionarySource) {
                DictionarySource source = (DictionarySource) worker;
                source.execute(() -> {
                    SystemDictionary current = source.dictionary;
                    if (current != null) {
                        current.nativeDictionary.setFlag(1, word);
                    }
                }, "MainDictionary.addToHistory()");
            }
        }
    }

    /**
     * Which period suits the text (the session asks with the separator appended): 2 when its last
     * letter is of a script with a period of its own (Devanagari and Bengali: the danda), 1 when
     * the ordinary period suits it, 0 when it holds no letter at all.
     */
    @Override
    public int getSentenceState(String text) {
        for (int i = text.length(); i > 0; ) {
            int cp = text.codePointBefore(i);
            i -= Character.charCount(cp);
            if (!Character.isLetter(cp)) {
                continue;
            }
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            return script == Character.UnicodeScript.DEVANAGARI || script == Character.UnicodeScript.BENGALI ? 2 : 1;
        }
        return 0;
    }
}
