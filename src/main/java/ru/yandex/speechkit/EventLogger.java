package ru.yandex.speechkit;

/** Receives the speech kit's events; handed to the native side by BaseSpeechKit.load. */
public interface EventLogger {
}
