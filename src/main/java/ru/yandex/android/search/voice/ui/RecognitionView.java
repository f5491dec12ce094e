package ru.yandex.android.search.voice.ui;

/**
 * What a voice recognition session shows: idle, listening, recognizing and finalizing states, the
 * input volume, partial and final results, and the two errors.
 */
public interface RecognitionView {
    void showIdle();

    void showListening();

    void showRecognizing();

    void showFinalizing();

    void setVolume(float volume);

    void setPartialResult(String recognized);

    void setResult(String recognized);

    void showNotRecognized();

    void showNetworkError();
}
