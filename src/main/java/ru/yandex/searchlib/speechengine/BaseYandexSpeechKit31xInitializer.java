/*
 * Builds online query recognizers for the speech kit once a subclass hook has configured the
 * library, and reads ids from an IdsSource. createRecognizer returns null when configureSpeechKit
 * declines, and the adapter treats that as a failed start. The initializer also hands out one
 * empty recognition, which the adapter passes in when a session ends on silence.
 */
package ru.yandex.searchlib.speechengine;

import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.OnlineRecognizerBuilder;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

public abstract class BaseYandexSpeechKit31xInitializer extends BaseSpeechKit3Initializer {

    private final IdsSource idsSource;

    /**
     * One instance is shared by every session. It has no hypotheses, so getNormalizedText returns
     * null for it and the delivered text comes from what the adapter collected.
     */
    private final Recognition emptyRecognition = new Recognition(new RecognitionHypothesis[] { }, null);

    public BaseYandexSpeechKit31xInitializer(final IdsSource idsSource) {
        this.idsSource = idsSource;
    }

    final String getUuid() {
        return idsSource.getUuid();
    }

    final String getDeviceId() {
        return idsSource.getDeviceId();
    }

    @Override
    protected final Recognition createRecognition() {
        return emptyRecognition;
    }

    @Override
    protected final Recognizer createRecognizer(final ru.yandex.speechkit.Language language, final boolean continuous, final RecognizerListener listener) {
        Recognizer result = null;
        // When the hook returns false, no builder is made and null is returned.
        if (configureSpeechKit(language, continuous)) {
            // Non-continuous mode finishes after the first utterance, and punctuation is off. The
            // recognition server is the speech kit's own unless the setting searchlib.speech.url names one.
            // The listener gets the events on the main thread.
            final OnlineRecognizerBuilder builder = new OnlineRecognizerBuilder(language, OnlineModel.QUERIES,
                    new MainThreadRecognizerListener(listener));
            builder.finishAfterFirstUtterance = !continuous;
            builder.enablePunctuation = false;
            builder.serverUrl = System.getProperty("searchlib.speech.url", builder.serverUrl);
            result = builder.build();
        }
        return result;
    }

    protected abstract boolean configureSpeechKit(final ru.yandex.speechkit.Language language, final boolean continuous);

}
