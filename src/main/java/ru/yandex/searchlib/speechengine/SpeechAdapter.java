/*
 * Contract for a speech session: start it with a listener that receives readiness, levels, partial
 * and final text and errors, and stop it to end the session.
 */
package ru.yandex.searchlib.speechengine;

public interface SpeechAdapter {

    interface SpeechListener {

        void onReadyForSpeech();
        void onPartialResult(String text);
        void onRmsChanged(float rmsDb);
        void onBufferReceived(byte[] buffer);
        void onBeginningOfSpeech();
        void onEndOfSpeech();
        void onError(int error);
        void onResult(String text);

    }

    void startListening(SpeechListener speechListener);
    void stopListening();

}
