package ru.yandex.speechkit.internal;

import android.os.SystemClock;

import java.util.Map;

import ru.yandex.speechkit.EventLogger;

/**
 * The event logger that BaseSpeechKit hands to the native side. UI timing events are logged with
 * the time since the logger was made.
 */
public class EventLoggerImpl implements EventLogger {
    private final long startedAt = SystemClock.elapsedRealtime();

    public void logUiTimingsEvent(String event) {
        SKLog.d("UI timing " + event + ": " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }

    /** A named event of the recognizer UI (created, destroyed, sent to background). */
    public void reportEvent(String event) {
        SKLog.d("Event " + event);
    }

    /** A button of the recognizer UI was pressed; params may be null. */
    public void logButtonPressed(String button, Map<String, Object> params) {
        SKLog.d("Button " + button + (params == null ? "" : " " + params));
    }

    /** The recognizer UI moved to the named screen; params may be null. */
    public void setAndLogScreenName(String screenName, Map<String, Object> params) {
        SKLog.d("Screen " + screenName + (params == null ? "" : " " + params));
    }
}
