package ru.yandex.speechkit;

import java.nio.ByteBuffer;

/** Hears an audio source start, hand over sound chunks, stop or fail. */
public interface AudioSourceListener {
    void onAudioSourceStarted(AudioSource audioSource);

    void onAudioSourceData(AudioSource audioSource, ByteBuffer data);

    void onAudioSourceStopped(AudioSource audioSource);

    void onAudioSourceError(AudioSource audioSource, Error error);
}
