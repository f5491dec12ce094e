package ru.yandex.searchlib.speechengine;

import android.text.TextUtils;

import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.OnlineRecognizer;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

public abstract class BaseYandexSpeechKit31xInitializer extends BaseSpeechKit3Initializer {

    private final IdsSource idsSource;

    /**
     * One shared recognition with no hypotheses, so the normalized fallback gives null. The final
     * text then leans on the collected partial results.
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
        if (configureSpeechKit(language, continuous)) {
            // Non-continuous mode finishes after the first utterance, and punctuation is off. The
            // OAuth token is applied only when non-empty.
            final OnlineRecognizer.Builder builder = new OnlineRecognizer.Builder(language, OnlineModel.QUERIES, listener)
                    .setFinishAfterFirstUtterance(!continuous)
                    .setEnablePunctuation(false);
            final String oAuthToken = idsSource.getOAuthToken();
            if (!TextUtils.isEmpty(oAuthToken)) {
                builder.setOAuthToken(oAuthToken);
            }
            result = builder.build();
        }
        return result;
    }

    /**
     * Returning false aborts recognizer creation, so the start fails.
     */
    protected abstract boolean configureSpeechKit(final ru.yandex.speechkit.Language language, final boolean continuous);

}
