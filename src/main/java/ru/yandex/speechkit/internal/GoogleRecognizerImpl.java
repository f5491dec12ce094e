package ru.yandex.speechkit.internal;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.SpeechKit;

/** Recognition through the platform's speech recognizer, on the main thread. */
public final class GoogleRecognizerImpl implements Recognizer {
    private final String language;
    private final RecognizerListenerAdapter listener;
    private final boolean vadEnabled;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SpeechRecognizer speechRecognizer;

    public GoogleRecognizerImpl(String language, RecognizerListenerAdapter listener, boolean vadEnabled) {
        this.language = language;
        this.listener = listener;
        this.vadEnabled = vadEnabled;
    }

    @Override
    public void prepare() {
        mainHandler.post(() -> {
            if (speechRecognizer == null) {
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(SpeechKit.getInstance().getContext());
                speechRecognizer.setRecognitionListener(listener);
            }
        });
    }

    @Override
    public void startRecording() {
        prepare();
        mainHandler.post(() -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            if (!vadEnabled) {
                // without voice activity detection, recording lasts until stopRecording
                intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, Long.MAX_VALUE);
            }
            speechRecognizer.startListening(intent);
        });
    }

    @Override
    public void stopRecording() {
        mainHandler.post(() -> {
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }
        });
    }

    @Override
    public void cancel() {
        mainHandler.post(() -> {
            if (speechRecognizer != null) {
                speechRecognizer.cancel();
            }
        });
    }

    @Override
    public void destroy() {
        mainHandler.post(() -> {
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
                speechRecognizer = null;
            }
        });
    }
}
