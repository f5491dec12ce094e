package ru.yandex.speechkit.internal;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.RecognitionWord;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

/**
 * Takes the native recognizer's events (which come on its recording and recognition threads) and hands them to a
 * RecognizerListener with the public recognizer they belong to, in order, on the main thread: the listeners show them
 * on views and in the editor. Events after that recognizer is gone are dropped.
 */
public final class RecognizerListenerJniAdapter {
    private final RecognizerListener listener;
    private final WeakReference<Recognizer> recognizerRef;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RecognizerListenerJniAdapter(RecognizerListener listener, WeakReference recognizerRef) {
        this.listener = listener;
        this.recognizerRef = recognizerRef;
    }

    /** Runs event with the recognizer on the main thread, if the recognizer is still there. */
    private void deliver(Consumer<Recognizer> event) {
        main.post(() -> {
            Recognizer recognizer = recognizerRef.get();
            if (recognizer != null) {
                event.accept(recognizer);
            }
        });
    }

    void onRecognizerPrepared() {
        deliver(listener::onPrepared);
    }

    void onRecordingBegin() {
        deliver(recognizer -> listener.onRecordingBegin());
    }

    void onSpeechDetected() {
        deliver(recognizer -> listener.onSpeechDetected());
    }

    void onSpeechEnds() {
        deliver(recognizer -> listener.onSpeechEnded());
    }

    void onRecordingDone() {
        deliver(recognizer -> listener.onRecordingDone());
    }

    void onPowerUpdated(float power) {
        deliver(recognizer -> listener.onPowerUpdated(power));
    }

    /** words: the recognized words in order; the hypothesis text is them joined by spaces. */
    void onRecognitionResult(String[] words, float confidence, String requestId, boolean isFinal) {
        RecognitionWord[] recognitionWords = new RecognitionWord[words.length];
        for (int i = 0; i < words.length; i++) {
            recognitionWords[i] = new RecognitionWord(words[i], confidence);
        }
        RecognitionHypothesis hypothesis =
                new RecognitionHypothesis(recognitionWords, String.join(" ", words), confidence);
        Recognition recognition = new Recognition(new RecognitionHypothesis[]{hypothesis}, requestId, null);
        deliver(recognizer -> listener.onRecognitionResult(recognition, isFinal));
    }

    void onRecognizerError(int code, String message) {
        deliver(recognizer -> listener.onError(recognizer, new Error(code, message)));
    }
}
