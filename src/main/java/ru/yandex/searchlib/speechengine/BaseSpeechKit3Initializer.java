/*
 * Supplies the speech kit's language constants for the four languages the adapters know. It also
 * lists the engine error codes that the shared initializer turns into listener error 1. Subclasses
 * provide the empty recognition and the recognizer builder.
 */
package ru.yandex.searchlib.speechengine;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

abstract class BaseSpeechKit3Initializer extends BaseYandexSpeechKitAdapter.BaseInitializer<ru.yandex.speechkit.Language> {

    /**
     * Each code here maps to listener error 1 in getErrorCodeMap; any other engine code becomes
     * error 2.
     */
    private static final int[] recognitionErrorCodes = new int[] {
            7,
            8
    };

    @Override
    public ru.yandex.speechkit.Language getRussianLanguage() {
        return ru.yandex.speechkit.Language.RUSSIAN;
    }

    @Override
    public ru.yandex.speechkit.Language getTurkishLanguage() {
        return ru.yandex.speechkit.Language.TURKISH;
    }

    @Override
    public ru.yandex.speechkit.Language getUkrainianLanguage() {
        return ru.yandex.speechkit.Language.UKRAINIAN;
    }

    @Override
    public ru.yandex.speechkit.Language getEnglishLanguage() {
        return ru.yandex.speechkit.Language.ENGLISH;
    }

    @Override
    protected final int[] getErrorCodes() {
        return recognitionErrorCodes;
    }

    protected abstract Recognition createRecognition();

    protected abstract Recognizer createRecognizer(final ru.yandex.speechkit.Language language, final boolean continuous, final RecognizerListener listener);

}
