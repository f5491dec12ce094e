package ru.yandex.searchlib.speechengine;

import android.os.Handler;
import android.os.Looper;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.Track;

/**
 * Hands a speech kit recognizer's events to a listener on the main thread, in the order they came.
 * The library's speech adapters keep their session state and silence timers on the main thread and
 * their listeners update the voice search screen.
 */
final class MainThreadRecognizerListener implements RecognizerListener {

    private final RecognizerListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    MainThreadRecognizerListener(final RecognizerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPowerUpdated(final float power) {
        mainHandler.post(() -> listener.onPowerUpdated(power));
    }

    @Override
    public void onMusicResult(final Track track) {
        mainHandler.post(() -> listener.onMusicResult(track));
    }

    @Override
    public void onPrepared(final Recognizer recognizer) {
        mainHandler.post(() -> listener.onPrepared(recognizer));
    }

    @Override
    public void onRecordingBegin() {
        mainHandler.post(listener::onRecordingBegin);
    }

    @Override
    public void onSpeechDetected() {
        mainHandler.post(listener::onSpeechDetected);
    }

    @Override
    public void onSpeechEnded() {
        mainHandler.post(listener::onSpeechEnded);
    }

    @Override
    public void onRecordingDone() {
        mainHandler.post(listener::onRecordingDone);
    }

    @Override
    public void onRecognitionResult(final Recognition recognition, final boolean isFinal) {
        mainHandler.post(() -> listener.onRecognitionResult(recognition, isFinal));
    }

    @Override
    public void onError(final Recognizer recognizer, final Error error) {
        mainHandler.post(() -> listener.onError(recognizer, error));
    }
}
