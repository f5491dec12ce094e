package ru.yandex.speechkit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The built-in earcons. The kit's own sound files are not part of this tree, so each one is a
 * plain placeholder: a short 16 kHz mono PCM beep, a different pitch per event.
 */
public final class DefaultEarconsBundle {
    private static final int RATE = 16000;

    private DefaultEarconsBundle() {
    }

    public static SoundBuffer getStartEarcon() {
        return beep(880, 120);
    }

    public static SoundBuffer getCancelEarcon() {
        return beep(440, 120);
    }

    public static SoundBuffer getFinishEarcon() {
        return beep(660, 120);
    }

    public static SoundBuffer getErrorEarcon() {
        return beep(330, 200);
    }

    private static SoundBuffer beep(int hz, int ms) {
        int samples = RATE * ms / 1000;
        ByteBuffer data = ByteBuffer.allocateDirect(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            data.putShort((short) (Math.sin(2 * Math.PI * hz * i / RATE) * 8000));
        }
        data.flip();
        return new SoundBuffer(new SoundInfo(SoundFormat.PCM, 1, RATE, 2), data);
    }
}
