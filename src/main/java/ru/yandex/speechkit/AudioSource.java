package ru.yandex.speechkit;

/** A source of recorded sound that hands its chunks to the listeners added to it. */
public interface AudioSource {
    void addListener(AudioSourceListener listener);

    void removeListener(AudioSourceListener listener);

    SoundInfo getSoundInfo();

    int getChunkDurationMs();
}
