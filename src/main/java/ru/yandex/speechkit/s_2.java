package ru.yandex.speechkit;

/**
 * RecognizerListener under the short names that its R8-merged implementers (app.bridge.MultiAdapter,
 * accessibility.callbacks.GuardedCallback) declare. Each real name forwards to its short one, so the
 * speech kit and the callers that use the real names reach those implementations.
 */
public interface s_2 extends RecognizerListener {
    /** onRecordingBegin. */
    void c();

    /** onSpeechDetected. */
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

    /** onRecordingDone. */
    void u();

    /** onMusicResult. */
    void y(Track track);

    @Override
    default void onRecordingBegin() {
        c();
    }

    @Override
    default void onSpeechDetected() {
        e();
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
        u();
    }

    @Override
    default void onMusicResult(Track track) {
        y(track);
    }
}
