package ru.yandex.speechkit;

import java.nio.ByteBuffer;

/**
 * The audio source of the speech dialog in AudioProcessingMode.ONE, where the dialog plays its
 * earcons while recording: it records through the wrapped source. The dialog hands it each earcon
 * as the echo reference (setCancellationBuffer); no canceller runs on it here, so the wrapped
 * source's chunks pass unchanged.
 */
public final class EchoCancellingAudioSource implements AudioSource {
    public final AudioSource source;

    /** The last earcon handed over as the echo reference, and its format. */
    public ByteBuffer cancellationBuffer;
    public SoundInfo cancellationInfo;

    public EchoCancellingAudioSource(AudioSource source) {
        this.source = source;
    }

    public void setCancellationBuffer(ByteBuffer buffer, SoundInfo info) {
        this.cancellationBuffer = buffer;
        this.cancellationInfo = info;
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
