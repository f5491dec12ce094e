package ru.yandex.speechkit;

import java.nio.ByteBuffer;

/** A piece of sound: its raw bytes and the format they are in. */
public class SoundBuffer {
    private final SoundInfo soundInfo;
    private final ByteBuffer data;

    public SoundBuffer(SoundInfo soundInfo, ByteBuffer data) {
        this.soundInfo = soundInfo;
        this.data = data;
    }

    public SoundInfo getSoundInfo() {
        return soundInfo;
    }

    public ByteBuffer getData() {
        return data;
    }

    /** Playback length of the buffer's bytes, in milliseconds (0 when it has no info or data). */
    public static long calculateDurationMs(SoundBuffer buffer) {
        SoundInfo info = buffer.getSoundInfo();
        ByteBuffer bytes = buffer.getData();
        if (info == null || bytes == null) {
            return 0;
        }
        long bytesPerSecond = (long) info.getSampleRate() * info.getChannelCount() * info.getSampleSize();
        return bytesPerSecond == 0 ? 0 : bytes.remaining() * 1000L / bytesPerSecond;
    }
}
