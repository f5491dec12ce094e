package ru.yandex.speechkit;

import android.content.Context;

import ru.yandex.speechkit.internal.EventLoggerImpl;

/** The speech kit's single instance; load(Context) starts it. */
public final class SpeechKit extends BaseSpeechKit {
    private static final SpeechKit INSTANCE = new SpeechKit();

    private SpeechKit() {
    }

    public static SpeechKit getInstance() {
        return INSTANCE;
    }

    public synchronized EventLoggerImpl getEventLogger() {
        if (eventLogger == null) {
            eventLogger = new EventLoggerImpl();
        }
        return eventLogger;
    }

    public Context getContext() {
        return context;
    }
}
