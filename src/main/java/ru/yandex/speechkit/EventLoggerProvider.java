package ru.yandex.speechkit;

import ru.yandex.speechkit.internal.EventLoggerImpl;

/** Gives the speech kit's UI the kit's one event logger. */
public final class EventLoggerProvider {
    public static final EventLoggerProvider INSTANCE = new EventLoggerProvider();

    private EventLoggerProvider() {
    }

    public EventLoggerImpl getEventLogger() {
        return SpeechKit.getInstance().getEventLogger();
    }
}
