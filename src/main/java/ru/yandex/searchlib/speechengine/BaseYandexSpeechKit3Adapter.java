/*
 * Connects speech kit 3 recognizer callbacks to the recording, silence and result handling of
 * BaseYandexSpeechKitAdapter. The adapter is itself the RecognizerListener given to each
 * recognizer. Most callbacks carry no recognizer, so they forward the recognizer field kept by the
 * base class. The engine operations cast the base class's Object parameters to speech kit types,
 * and errors go through the initializer's code map.
 */
package ru.yandex.searchlib.speechengine;

import android.annotation.SuppressLint;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

abstract class BaseYandexSpeechKit3Adapter extends BaseYandexSpeechKitAdapter implements RecognizerListener {

    private final BaseSpeechKit3Initializer initializer;

    /**
     * Raised by the silence detectors when no usable speech arrives. Its code 9 is not in the code
     * map, so the listener gets error 2.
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
        // Falls back to the first hypothesis's normalized text; a recognition with no hypotheses
        // gives null.
        return ((Recognition) results).getHypotheses().length > 0 ? ((Recognition) results).getHypotheses()[0].getNormalized() : null;
    }

    @Override
    protected final void notifyRecognitionDone(final Object recognizer) {
        onRecognitionDone((Recognizer) recognizer);
    }

    @Override
    protected final void notifyRecognizerError(final Object recognizer) {
        onError((Recognizer) recognizer, noSpeechError);
    }

    @Override
    protected final void cancelRecognizer(final Object recognizer, final boolean recordingStarted) {
        // Recording is stopped only if it began (state above 0); the recognizer is cancelled in
        // every case.
        if (recordingStarted) {
            ((Recognizer) recognizer).stopRecording();
        }
        ((Recognizer) recognizer).cancel();
    }

    @SuppressLint("MissingPermission")
    @Override
    protected final Object createAndStartRecognizer(final Object language, final boolean continuous) {
        // This adapter is passed as the listener, so all recognizer events come back here. A null
        // recognizer means the initializer declined, and it is returned as is so that the start
        // fails.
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

    /** The recognizer starts recording as soon as it is made; its being prepared changes nothing here. */
    @Override
    public void onPrepared(final Recognizer recognizer) {
    }

    @Override
    public void onRecordingBegin() {
        // Passes the base class's recognizer field, since this callback receives none.
        handleRecordingBegin(recognizer);
    }

    @Override
    public void onSpeechDetected() {
        handleSpeechDetected(recognizer);
    }

    @Override
    public void onSpeechEnded() {
        handleSpeechEnds(recognizer);
    }

    @Override
    public void onRecordingDone() {
        handleRecordingDone(recognizer);
    }

    @Override
    public void onPowerUpdated(final float power) {
        notifyRmsChanged(recognizer, power);
    }

    @Override
    public void onRecognitionResult(final Recognition recognition, final boolean endOfUtterance) {
        processPartialResults(recognizer, recognition, endOfUtterance);
    }

    /**
     * Ends recognition once silence follows a result; the engine's results were collected, so the
     * initializer's empty recognition is passed.
     */
    public void onRecognitionDone(final Recognizer recognizer) {
        processRecognitionDone(recognizer, initializer.createRecognition());
    }

    @Override
    public void onError(final Recognizer recognizer, final ru.yandex.speechkit.Error error) {
        processRecognizerError(recognizer, error, initializer);
    }

}
