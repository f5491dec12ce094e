package ru.yandex.searchlib.speechengine;

import android.annotation.SuppressLint;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

abstract class BaseYandexSpeechKit3Adapter extends BaseYandexSpeechKitAdapter implements RecognizerListener {

    private final BaseSpeechKit3Initializer initializer;

    /**
     * Synthetic error raised when a silence timer fires. Code 9 is not among the mapped codes 7
     * and 8, so listeners receive error 2.
     */
    private static final ru.yandex.speechkit.Error noSpeechError = new ru.yandex.speechkit.Error(9, "No speech detected!");

    protected BaseYandexSpeechKit3Adapter(final String language, final BaseSpeechKit3Initializer initializer, final boolean continuous, final boolean debug, final String tag) {
        super(language, initializer, continuous, debug, tag);
        this.initializer = initializer;
    }

    @Override
    protected final int getErrorCode(final Object error) {
        return ((ru.yandex.speechkit.Error) error).getCode();
    }

    @Override
    protected final String getErrorMessage(final Object error) {
        return ((ru.yandex.speechkit.Error) error).getMessage();
    }

    @Override
    protected final String getNormalizedText(final Object results) {
        // Normalized text of the first hypothesis, or null when there are none.
        return ((Recognition) results).getHypotheses().length > 0 ? ((Recognition) results).getHypotheses()[0].getNormalized() : null;
    }

    /**
     * A silence timer that has a result ends recognition as if the engine had finished.
     */
    @Override
    protected final void notifyRecognitionDone(final Object recognizer) {
        onRecognitionDone((Recognizer) recognizer);
    }

    @Override
    protected final void notifyRecognizerError(final Object recognizer) {
        onRecognizerError((Recognizer) recognizer, noSpeechError);
    }

    @Override
    protected final void cancelRecognizer(final Object recognizer, final boolean recordingStarted) {
        // stopRecording is called only once recording has begun (state above 0). cancel always
        // follows.
        if (recordingStarted) {
            ((Recognizer) recognizer).stopRecording();
        }
        ((Recognizer) recognizer).cancel();
    }

    @SuppressLint("MissingPermission")
    @Override
    protected final Object createAndStartRecognizer(final Object language, final boolean continuous) {
        // The adapter itself is the engine's listener. A null recognizer is returned unchanged and
        // makes onStartListening fail. Callers need RECORD_AUDIO, which is why the lint check is
        // suppressed.
        final Recognizer recognizer = initializer.createRecognizer((ru.yandex.speechkit.Language) language, continuous, this);
        if (recognizer != null) {
            recognizer.startRecording();
        }
        return recognizer;
    }

    @Override
    protected final String getBestText(final Object recognition) {
        return ((Recognition) recognition).getBestResultText();
    }

    @Override
    public void onRecordingBegin(final Recognizer recognizer) {
        handleRecordingBegin(recognizer);
    }

    @Override
    public void onSpeechDetected(final Recognizer recognizer) {
        handleSpeechDetected(recognizer);
    }

    @Override
    public void onSpeechEnds(final Recognizer recognizer) {
        handleSpeechEnds(recognizer);
    }

    @Override
    public void onRecordingDone(final Recognizer recognizer) {
        handleRecordingDone(recognizer);
    }

    @Override
    public void onPowerUpdated(final Recognizer recognizer, final float power) {
        notifyRmsChanged(recognizer, power);
    }

    @Override
    public void onPartialResults(final Recognizer recognizer, final Recognition recognition, final boolean endOfUtterance) {
        processPartialResults(recognizer, recognition, endOfUtterance);
    }

    /**
     * The done callback carries no recognition, so the initializer's empty one is passed.
     */
    @Override
    public void onRecognitionDone(final Recognizer recognizer) {
        processRecognitionDone(recognizer, initializer.createRecognition());
    }

    @Override
    public void onRecognizerError(final Recognizer recognizer, final ru.yandex.speechkit.Error error) {
        processRecognizerError(recognizer, error, initializer);
    }

}
