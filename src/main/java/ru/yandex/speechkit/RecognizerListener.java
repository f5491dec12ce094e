/*
 * Callbacks through which a recognizer reports preparation, recording and speech events, audio
 * power, recognition and music results, and errors.
 */
package ru.yandex.speechkit;

public interface RecognizerListener {
    void onPowerUpdated(float power);

    void onMusicResult(Track track);

    void onPrepared(Recognizer recognizer);

    void onRecordingBegin();

    void onSpeechDetected();

    void onSpeechEnded();

    void onRecordingDone();

    void onRecognitionResult(Recognition recognition, boolean isFinal);

    void onError(Recognizer recognizer, Error error);
}
