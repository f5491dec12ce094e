package sound;

import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.internal.SoundPlayerHelper;

/** Plays the recognizer screens' earcons (start, cancel, error, hypothesis chosen) on one shared player. */
public final class SoundPlayer {
    public static final SoundPlayer instance = new SoundPlayer();

    /** The same player under the name the hypotheses screen reads it by. */
    public static final SoundPlayer INSTANCE = instance;

    private final SoundPlayerHelper helper = new SoundPlayerHelper();

    private SoundPlayer() {
    }

    /** Plays the buffer's sound (PCM only; other encodings are skipped). */
    public void play(SoundBuffer buffer) {
        helper.playData(buffer);
    }

    /** Frees the audio track (the recognizer screen posts this when it goes); the next play makes a new one. */
    public void release() {
        helper.release();
    }
}
