package recognition;

/**
 * The phases a recognition goes through, in the order the recognizer listener reports them
 * (ru.yandex.speechkit.RecognizerListener: onRecordingBegin, onSpeechDetected, onSpeechEnded,
 * onRecordingDone, then the result). app.jallezo.RecognizerSwitchMaps sizes its switch table by it.
 */
public enum RecognitionPhase {
    RECORDING_BEGIN,
    SPEECH_DETECTED,
    SPEECH_ENDED,
    RECORDING_DONE,
    RESULT
}
