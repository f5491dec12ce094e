package ru.yandex.speechkit.internal;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.RecognitionWord;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

/**
 * Takes the native recognizer's events and hands them to a RecognizerListener with the public
 * recognizer they belong to. Events after that recognizer is gone are dropped.
 */
public final class RecognizerListenerJniAdapter {
    private final RecognizerListener listener;
    private final WeakReference<Recognizer> recognizerRef;

    public RecognizerListenerJniAdapter(RecognizerListener listener, WeakReference recognizerRef) {
        this.listener = listener;
        this.recognizerRef = recognizerRef;
    }

    private Recognizer recognizer() {
        return recognizerRef.get();
    }

    void onRecognizerPrepared() {
        Recognizer recognizer = recognizer();
        if (recognizer != null) {
            listener.onPrepared(recognizer);
        }
    }

    void onRecordingBegin() {
        if (recognizer() != null) {
            listener.onRecordingBegin();
        }
    }

    void onSpeechDetected() {
        if (recognizer() != null) {
            listener.onSpeechDetected();
        }
    }

    void onSpeechEnds() {
        if (recognizer() != null) {
            listener.onSpeechEnded();
        }
    }

    void onRecordingDone() {
        if (recognizer() != null) {
            listener.onRecordingDone();
        }
    }

    void onPowerUpdated(float power) {
        if (recognizer() != null) {
            listener.onPowerUpdated(power);
        }
    }

    /** words: the recognized words in order; the hypothesis text is them joined by spaces. */
    void onRecognitionResult(String[] words, float confidence, String requestId, boolean isFinal) {
        if (recognizer() == null) {
            return;
        }
        RecognitionWord[] recognitionWords = new RecognitionWord[words.length];
        for (int i = 0; i < words.length; i++) {
            recognitionWords[i] = new RecognitionWord(words[i], confidence);
        }
        RecognitionHypothesis hypothesis =
                new RecognitionHypothesis(recognitionWords, String.join(" ", words), confidence);
        listener.onRecognitionResult(
                new Recognition(new RecognitionHypothesis[]{hypothesis}, requestId, null), isFinal);
    }

    void onRecognizerError(int code, String message) {
        Recognizer recognizer = recognizer();
        if (recognizer != null) {
            listener.onError(recognizer, new Error(code, message));
        }
    }
}
