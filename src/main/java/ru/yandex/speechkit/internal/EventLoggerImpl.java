package ru.yandex.speechkit.internal;

import ru.yandex.speechkit.EventLogger;

/** The event logger that BaseSpeechKit hands to the native side. */
public class EventLoggerImpl implements EventLogger {
}
