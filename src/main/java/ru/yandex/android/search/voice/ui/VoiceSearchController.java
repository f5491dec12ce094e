package ru.yandex.android.search.voice.ui;

import ru.yandex.searchlib.speechengine.SpeechAdapter;

/**
 * Runs one speech adapter for the voice search screen and shows its progress on the attached
 * recognition view: listening once the engine is ready, recognizing with the volume and partial
 * text while speech comes in, finalizing after it ends, then the result or an error (1, a start or
 * engine failure, shows the network error; 2, nothing recognized, the not-recognized one).
 */
public class VoiceSearchController implements SpeechAdapter.SpeechListener {

    private final SpeechAdapter speechAdapter;
    private RecognitionView view;
    private boolean listening;

    public VoiceSearchController(final SpeechAdapter speechAdapter) {
        this.speechAdapter = speechAdapter;
    }

    public void attachView(final RecognitionView view) {
        this.view = view;
        view.showIdle();
    }

    public void detachView() {
        view = null;
    }

    public void startRecognition() {
        if (listening) {
            return;
        }
        listening = true;
        if (view != null) {
            view.showListening();
        }
        speechAdapter.startListening(this);
    }

    public void cancelRecognition() {
        if (listening) {
            listening = false;
            speechAdapter.stopListening();
        }
    }

    /** The retry button: back from the error view to a new session. */
    public void retryRecognition() {
        cancelRecognition();
        if (view != null) {
            view.showIdle();
        }
        startRecognition();
    }

    @Override
    public void onReadyForSpeech() {
        if (view != null) {
            view.showListening();
        }
    }

    @Override
    public void onPartialResult(final String text) {
        if (view != null) {
            view.showRecognizing();
            view.setPartialResult(text);
        }
    }

    @Override
    public void onRmsChanged(final float rmsDb) {
        if (view != null) {
            view.setVolume(rmsDb);
        }
    }

    @Override
    public void onBufferReceived(final byte[] buffer) {
    }

    @Override
    public void onBeginningOfSpeech() {
        if (view != null) {
            view.showRecognizing();
        }
    }

    @Override
    public void onEndOfSpeech() {
        if (view != null) {
            view.showFinalizing();
        }
    }

    @Override
    public void onError(final int error) {
        listening = false;
        if (view != null) {
            if (error == 1) {
                view.showNetworkError();
            } else {
                view.showNotRecognized();
            }
        }
    }

    @Override
    public void onResult(final String text) {
        listening = false;
        if (view != null) {
            view.setResult(text);
        }
    }
}
