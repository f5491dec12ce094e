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
     * Where the separator that ends the text (the session asks with it appended) leaves the sentence, as the session
     * reads the answer: 1 when it follows a digit (a period there may be a number's point: it takes no space after it
     * and starts no sentence), 0 otherwise (it ends the sentence: a period with its space, the shift state updated).
     */
    @Override
    public int getSentenceState(String text) {
        int i = text.length() - 1;
        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }
        return i > 0 && Character.isDigit(text.codePointBefore(i)) ? 1 : 0;
    }
}
