package ru.yandex.speechkit.internal;

import android.os.SystemClock;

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
}
