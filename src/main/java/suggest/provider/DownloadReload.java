package suggest.provider;

import app.dictionary2.DictionaryListener;
import app.locale.LocaleList2;
import com.android.inputmethod.latin.LatinIME;

import java.util.Locale;

/**
 * The engine's side of the dictionary downloads (a listener on the app's DictionaryUpdater, added by
 * the service): once a language's dictionary is installed, the engine reloads that locale when its
 * current locale list holds it (MainDictionary.startReload: the locale's main dictionary is resolved
 * anew, now from the downloaded file).
 */
public final class DownloadReload extends DictionaryListener {
    public final MainDictionary engine;
    public final LatinIME service;

    public DownloadReload(MainDictionary engine, LatinIME service) {
        this.engine = engine;
        this.service = service;
    }

    @Override
    public void onFinished(String language, boolean success) {
        if (!success) {
            return;
        }
        LocaleList2 locales = engine.dictionaryGroup.locales;
        if (locales == null) {
            return;
        }
        for (Object item : locales.locales) {
            Locale locale = (Locale) item;
            if (language.equals(locale.toLanguageTag()) || language.equals(locale.getLanguage())) {
                engine.startReload(service, locales, service);
                return;
            }
        }
    }
}
