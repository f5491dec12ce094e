package ru.yandex.speechkit;

/**
 * RecognizerListener under the short names that its R8-merged implementers (app.bridge.MultiAdapter,
 * accessibility.callbacks.GuardedCallback) declare. Each real name forwards to its short one, so the
 * speech kit and the callers that use the real names reach those implementations. Which short name is
 * which event, read from MultiAdapter's bodies (its voice-input side, app.speech.SyncService): e begins
 * the session's timing and reports "recording: begin" (onRecordingBegin), c ends listening
 * (onRecordingDone), u does nothing in both implementers (onSpeechDetected).
 */
public interface s_2 extends RecognizerListener {
    /** onRecordingDone. */
    void c();

    /** onRecordingBegin. */
    void e();

    /** onError. */
    void g(Recognizer recognizer, Error error);

    /** onSpeechEnded. */
    void i();

    /** onPrepared. */
    void j(Recognizer recognizer);

    /** onPowerUpdated. */
    void p(float power);

    /** onRecognitionResult. */
    void q(Recognition recognition, boolean isFinal);

    /** onSpeechDetected. */
    void u();

    /** onMusicResult. */
    void y(Track track);

    @Override
    default void onRecordingBegin() {
        e();
    }

    @Override
    default void onSpeechDetected() {
        u();
    }

    @Override
    default void onError(Recognizer recognizer, Error error) {
        g(recognizer, error);
    }

    @Override
    default void onSpeechEnded() {
        i();
    }

    @Override
    default void onPrepared(Recognizer recognizer) {
        j(recognizer);
    }

    @Override
    default void onPowerUpdated(float power) {
        p(power);
    }

    @Override
    default void onRecognitionResult(Recognition recognition, boolean isFinal) {
        q(recognition, isFinal);
    }

    @Override
    default void onRecordingDone() {
        c();
    }

    @Override
    default void onMusicResult(Track track) {
        y(track);
    }
}
