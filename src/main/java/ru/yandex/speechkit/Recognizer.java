package ru.yandex.speechkit;

/** A speech recognizer: prepared, then records until stopped or cancelled. */
public interface Recognizer {
    void prepare();

    void startRecording();

    void stopRecording();

    void cancel();

    void destroy();
}
