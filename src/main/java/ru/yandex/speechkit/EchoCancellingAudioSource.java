package ru.yandex.speechkit;

/**
 * The audio source of the speech dialog in AudioProcessingMode.ONE, where the dialog plays its
 * earcons while recording: it records through the wrapped source. No echo reference of the
 * earcon player reaches it here, so the wrapped source's chunks pass unchanged.
 */
public final class EchoCancellingAudioSource implements AudioSource {
    public final AudioSource source;

    public EchoCancellingAudioSource(AudioSource source) {
        this.source = source;
    }

    @Override
    public void addListener(AudioSourceListener listener) {
        source.addListener(listener);
    }

    @Override
    public void removeListener(AudioSourceListener listener) {
        source.removeListener(listener);
    }

    @Override
    public SoundInfo getSoundInfo() {
        return source.getSoundInfo();
    }

    @Override
    public int getChunkDurationMs() {
        return source.getChunkDurationMs();
    }
}
