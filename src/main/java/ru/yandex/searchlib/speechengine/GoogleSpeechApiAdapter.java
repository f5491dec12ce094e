package ru.yandex.searchlib.speechengine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.List;

/**
 * Speech adapter over the platform recognizer (android.speech.SpeechRecognizer). Results come as
 * the recognizer's bundles; the first hypothesis is the text.
 */
public class GoogleSpeechApiAdapter extends BaseSpeechAdapter<Bundle> {

    private final Context context;
    private final String language;
    private final boolean continuous;
    private SpeechRecognizer recognizer;
    private Intent intent;

    GoogleSpeechApiAdapter(final Context context, final String language, final boolean continuous, final boolean debug) {
        super(debug, "[SL:GoogleSpeechApiAdapter]");
        this.context = context.getApplicationContext();
        this.language = language;
        this.continuous = continuous;
    }

    @Override
    protected boolean onStartListening() {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            return false;
        }
        requireNull("Recognizer is already running", recognizer);
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new Listener());
        intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        if (language != null) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        }
        recognizer.startListening(intent);
        return true;
    }

    @Override
    protected void onStopListening() {
        final SpeechRecognizer recognizer = this.recognizer;
        this.recognizer = null;
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
    }

    @Override
    protected String extractText(final Bundle recognition) {
        final List<String> texts = recognition.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts == null || texts.isEmpty() ? null : texts.get(0);
    }

    private class Listener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(final Bundle params) {
            final SpeechListener listener = getListener();
            if (listener != null) {
                listener.onReadyForSpeech();
            }
        }

        @Override
        public void onBeginningOfSpeech() {
            final SpeechListener listener = getListener();
            if (listener != null) {
                listener.onBeginningOfSpeech();
            }
        }

        @Override
        public void onRmsChanged(final float rmsdB) {
            final SpeechListener listener = getListener();
            if (listener != null) {
                listener.onRmsChanged(rmsdB);
            }
        }

        @Override
        public void onBufferReceived(final byte[] buffer) {
            final SpeechListener listener = getListener();
            if (listener != null) {
                listener.onBufferReceived(buffer);
            }
        }

        @Override
        public void onEndOfSpeech() {
            final SpeechListener listener = getListener();
            if (listener != null) {
                listener.onEndOfSpeech();
            }
        }

        @Override
        public void onError(final int error) {
            // Nothing heard or matched counts as an empty result (2); any other failure of the
            // recognizer is an engine error (1).
            handleError(error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT ? 2 : 1);
        }

        @Override
        public void onResults(final Bundle results) {
            // A continuous recognition goes on with the next utterance; a single one ends here.
            final String result = handleResults(results);
            final SpeechRecognizer recognizer = GoogleSpeechApiAdapter.this.recognizer;
            if (continuous && recognizer != null && result != null && !result.isEmpty()) {
                recognizer.startListening(intent);
            } else {
                stopListening();
            }
        }

        @Override
        public void onPartialResults(final Bundle partialResults) {
            handlePartialResults(partialResults, false);
        }

        @Override
        public void onEvent(final int eventType, final Bundle params) {
        }
    }
}
