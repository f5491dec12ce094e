package ru.yandex.speechkit;

/** Where an audio source is: idle, recording, stopped or failed. */
public enum AudioSourceState {
    IDLE,
    STARTED,
    STOPPED,
    ERROR
}
