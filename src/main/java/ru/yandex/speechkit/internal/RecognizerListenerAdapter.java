package ru.yandex.speechkit.internal;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.RecognitionWord;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

/**
 * Turns the platform recognizer's callbacks into RecognizerListener events for the public
 * recognizer they belong to.
 */
public final class RecognizerListenerAdapter implements RecognitionListener {
    private final RecognizerListener listener;
    private final WeakReference<Recognizer> recognizerRef;

    public RecognizerListenerAdapter(RecognizerListener listener, WeakReference recognizerRef) {
        this.listener = listener;
        this.recognizerRef = recognizerRef;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Recognizer recognizer = recognizerRef.get();
        if (recognizer != null) {
            listener.onPrepared(recognizer);
            listener.onRecordingBegin();
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        listener.onSpeechDetected();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // The platform gives about -2..10 dB; the listener takes 0..1.
        listener.onPowerUpdated(Math.max(0f, Math.min(1f, (rmsdB + 2f) / 12f)));
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        listener.onSpeechEnded();
        listener.onRecordingDone();
    }

    @Override
    public void onError(int error) {
        Recognizer recognizer = recognizerRef.get();
        if (recognizer != null) {
            listener.onError(recognizer, new Error(error == SpeechRecognizer.ERROR_NO_MATCH ? 8 : 7,
                    "Platform recognizer error " + error));
        }
    }

    @Override
    public void onResults(Bundle results) {
        deliver(results, true);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        deliver(partialResults, false);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    private void deliver(Bundle bundle, boolean isFinal) {
        ArrayList<String> texts = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        float[] scores = bundle.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES);
        if (texts == null) {
            return;
        }
        RecognitionHypothesis[] hypotheses = new RecognitionHypothesis[texts.size()];
        for (int i = 0; i < hypotheses.length; i++) {
            float confidence = scores != null && i < scores.length ? scores[i] : 0f;
            String[] words = texts.get(i).split(" ");
            RecognitionWord[] recognitionWords = new RecognitionWord[words.length];
            for (int w = 0; w < words.length; w++) {
                recognitionWords[w] = new RecognitionWord(words[w], confidence);
            }
            hypotheses[i] = new RecognitionHypothesis(recognitionWords, texts.get(i), confidence);
        }
        listener.onRecognitionResult(new Recognition(hypotheses, null), isFinal);
    }
}
