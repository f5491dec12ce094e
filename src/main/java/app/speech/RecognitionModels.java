/*
 * Chooses how speech is recognized: which online model applies to a language and which recognizer
 * configuration a request gets. Static tables name the known online models, fold variant language
 * codes into the codes used as keys, and give each language's preferred country. updateLanguages
 * fills the per-language map from a list of locale tags and then runs task. createConfig reads
 * that map and fallbackLanguages to choose among the online model, the platform recognizer or an
 * unknown language.
 */
package app.speech;

import android.content.Context;
import android.os.Build;
import android.speech.SpeechRecognizer;

import recognition.Cursor2;

import paint.PaintUtils;

import app.core.PlatformShim;

import ime.keyboard.LegacyRecognizerFactory;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMap;

public abstract class RecognitionModels {
    public static final OnlineModel CHATS_MODEL;
    public static final Map<String, String> DEFAULT_COUNTRIES;
    public static final OnlineModel DIALOG_MODEL;
    public static final OnlineModel FREEFORM_MODEL;
    public static final Map<String, String> LANGUAGE_ALIASES;
    /**
     * Lookup from model name to model. isModelSupported rejects any name missing here.
     */
    public static final ArrayMap MODELS_BY_NAME;
    public final Context appContext;
    /**
     * Maps a language code to an online Language. A Russian entry here wins over the platform
     * recognizer unless the request prefers the system.
     */
    public final ArrayMap fallbackLanguages = new ArrayMap(0);
    public final ServiceNameProvider recognizerFactory;
    /**
     * Maps an aliased language code to the full Language tag stored by updateLanguages. It is used
     * to pick the platform recognizer.
     */
    public final ArrayMap languages = new ArrayMap(0);
    public RunnableTask task = null;

    static {
        FREEFORM_MODEL = new OnlineModel("freeform");
        DIALOG_MODEL = new OnlineModel("dialogeneral");
        CHATS_MODEL = new OnlineModel("chats");
        final OnlineModel gpu       = new OnlineModel("chats-gpu");
        final OnlineModel messenger = new OnlineModel("messenger-gpu");
        final OnlineModel translate = new OnlineModel("translate-main");
        final OnlineModel transDlg  = new OnlineModel("translate-dialog");

        ArrayMap m = new ArrayMap(7);
        m.put("freeform",          FREEFORM_MODEL);
        m.put("dialogeneral",      DIALOG_MODEL);
        m.put("chats",             CHATS_MODEL);
        m.put("chats-gpu",         gpu);
        m.put("messenger-gpu",     messenger);
        m.put("translate-main",    translate);
        m.put("translate-dialog",  transDlg);
        MODELS_BY_NAME = m;

        // Maps variant codes to the code used as key; for example, a tag cmn-CN is stored under
        // zh, as is any yue tag.
        ArrayMap aliases = new ArrayMap(5);
        aliases.put("ji", "yi");
        aliases.put("in", "id");
        aliases.put("iw", "he");
        aliases.put("cmn", "zh");
        aliases.put("yue", "zh");
        LANGUAGE_ALIASES = Collections.unmodifiableMap(aliases);

        // The country that wins when several tags share a language; see updateLanguages.
        ArrayMap defaultCountries = new ArrayMap(9);
        defaultCountries.put("ar", "AE");
        defaultCountries.put("de", "DE");
        defaultCountries.put("en", "US");
        defaultCountries.put("es", "ES");
        defaultCountries.put("fr", "FR");
        defaultCountries.put("it", "IT");
        defaultCountries.put("pt", "PT");
        defaultCountries.put("ta", "IN");
        defaultCountries.put("zh", "CN");
        DEFAULT_COUNTRIES = Collections.unmodifiableMap(defaultCountries);
    }

    public RecognitionModels(Context context) {
        this.appContext = context.getApplicationContext();
        int sdk = Build.VERSION.SDK_INT;
        // From API 33 the platform shim supplies the recognition service component; older releases
        // use the legacy factory.
        this.recognizerFactory = sdk >= 33 ? new PlatformShim(20) : new LegacyRecognizerFactory(20);
    }

    /**
     * str is a language value and str2 a model name. Names outside the table are rejected, and
     * freeform and dialogeneral are never accepted. chats-gpu is accepted only for Russian ("ru"
     * or the RUSSIAN value). For example, ("en", "chats-gpu") gives false and ("ru", "chats-gpu")
     * gives true.
     */
    public static boolean isModelSupported(String str, String str2) {
        if (!MODELS_BY_NAME.containsKey(str2)) {
            return false;
        }
        if (!str.equals("ru") && !str.equals(Language.RUSSIAN.getValue())) {
            return "chats".equals(str2) || "messenger-gpu".equals(str2) || "translate-main".equals(str2) || "translate-dialog".equals(str2);
        }
        return "chats".equals(str2) || "chats-gpu".equals(str2) || "messenger-gpu".equals(str2) || "translate-main".equals(str2) || "translate-dialog".equals(str2);
    }

    public static OnlineModel modelFor(Language language, String str) {
        if (isModelSupported(language.getValue(), str)) {
            return (OnlineModel) MODELS_BY_NAME.get(str);
        }
        // Unsupported names fall back by language: Russian to chats, Turkish to dialogeneral, and
        // every other language to freeform. For example, an English request for chats-gpu gets
        // freeform.
        return Language.RUSSIAN.equals(language) ? CHATS_MODEL : Language.TURKISH.equals(language) ? DIALOG_MODEL : FREEFORM_MODEL;
    }

    /**
     * Branches are tried in order and the first match wins. A supported model keeps the requested
     * language as given. Next comes a Russian fallback unless the request prefers the system, then
     * the language from updateLanguages if the platform reports recognition available, then any
     * fallback. Otherwise the result is "unk" with first argument 1.
     */
    public Cursor2 createConfig(RecognitionRequest request) {


        String requested = request.language;
        if (isModelSupported(requested, request.model)) {
            return new Cursor2(2, 4, new Language(requested));
        }

        Language locPrimary   = (Language) this.languages.get(requested);
        Language locFallback  = (Language) this.fallbackLanguages.get(requested);


        // This is checked before the platform branch, so Russian stays on the online recognizer
        // even when a platform language exists, unless preferSystem is set.
        if (Language.RUSSIAN.equals(locFallback) && !request.preferSystem) {
            return new Cursor2(2, 4, locFallback);
        }

        if (locPrimary != null && SpeechRecognizer.isRecognitionAvailable(this.appContext)) {
            return new Cursor2(4, 4, locPrimary);
        }

        if (locFallback != null) {
            return new Cursor2(2, 4, locFallback);
        }

        Language unk = new Language("unk");

        Cursor2 result =
                new Cursor2(1, 4, unk);


        return result;
    }

    /**
     * Rebuilds languages from scratch; null leaves it empty. Each tag is keyed by its aliased
     * language. The first tag for a language is kept unless a later one has that language's
     * default country. For example, with ["en-GB", "en-US", "en-AU"], en-GB is stored, en-US
     * replaces it and en-AU is skipped. The stored Language keeps the full original tag.
     */
    public final void updateLanguages(List<String> list) {
        ArrayMap languageMap = this.languages;
        if (list == null) {
            languageMap.clear();
        } else {
            languageMap.clear();
            for (String str : list) {
                Locale parseLocale = Locale.forLanguageTag(str);
                String language = parseLocale.getLanguage();
                String canonical = LANGUAGE_ALIASES.get(language);
                if (canonical != null) {
                    language = canonical;
                }
                if (languageMap.get(language) == null || parseLocale.getCountry().equals(DEFAULT_COUNTRIES.get(language))) {
                    languageMap.put(language, new Language(str));
                }
            }
        }
        // task runs after every update, including a null list, so it must be assigned before the
        // first call.
        RunnableTask runnableTask = this.task;
        runnableTask.run();
    }
}
