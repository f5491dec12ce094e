package app.state3;

import android.app.Service;

import java.util.Locale;

import app.dictionary.store.StoreProvider;
import app.metrics.EventReporter;

/**
 * The words the user typed, one file per language ("user" type: SystemDictionary opens it by file
 * name); the engine learns into it, so it starts empty and is loaded as soon as it is made.
 */
public final class UserUnigramDictionary extends DictionarySource {
    public UserUnigramDictionary(Service service, EventReporter eventReporter, StoreProvider storeProvider, Locale locale,
            String name) {
        super(service, eventReporter, storeProvider, name, locale, "user");
        loadInitialWords();
    }
}
