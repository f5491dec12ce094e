/*
 * Wraps a speech recognizer so that starting and stopping recording also manage audio focus and
 * play start and finish earcons. Focus is requested and released only when the audio source is 2,
 * 3 or 5. Earcons also require the useAudioFocus flag. Each recording call handles focus first,
 * then the earcon, then forwards to the delegate. The focusGranted flag keeps request and abandon
 * calls paired.
 */
package app.speech;

import android.content.Context;
import android.media.AudioManager;

import app.common.TaggedHolder;
import app.media.dispatch.SoundEffectsHolder;

import compat.ColorResolver;

import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.DefaultEarconsBundle;

public final class AudioFocusRecognizer implements Recognizer {
    public final Recognizer delegate;
    public final AudioManager audioManager;
    public final int audioSource;
    /**
     * True from a granted focus request until the next cancel or stopRecording. It blocks a second
     * request while focus is held and an abandon when focus was never granted.
     */
    public boolean focusGranted;
    public final AudioFocusListener focusListener;
    public final TaggedHolder soundEffects;
    public final boolean useAudioFocus;

    public AudioFocusRecognizer(Recognizer recognizer, int i9, Context context, boolean useAudioFocus) {
        this.useAudioFocus = useAudioFocus;
        delegate = recognizer;
        audioSource = i9;
        TaggedHolder soundEffects;
        // The shared sound player is taken only under the same flag-and-source condition that
        // guards every play call; otherwise it stays null.
        if (useAudioFocus && (i9 == 2 || i9 == 3 || i9 == 5)) {
            soundEffects = SoundEffectsHolder.INSTANCE;
        } else {
            soundEffects = null;
        }
        this.soundEffects = soundEffects;
        AudioManager audioManager = null;
        // The AudioManager is looked up only for sources that need focus. For other sources it
        // stays null, and every use is behind a needsAudioFocus check.
        if (needsAudioFocus()) {
            audioManager = ColorResolver.getSystemService(context, AudioManager.class);
        }
        this.audioManager = audioManager;
        this.focusListener = new AudioFocusListener();
    }

    /**
     * Unlike the earcon check, this ignores useAudioFocus: with useAudioFocus false, sources 2, 3
     * or 5 still take focus but play no earcon.
     */
    public final boolean needsAudioFocus() {
        int i9 = this.audioSource;
        return i9 == 2 || i9 == 3 || i9 == 5;
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void cancel() {
        // Same focus release and finish earcon as stopRecording, done before the delegate cancels.
        if (needsAudioFocus() && this.focusGranted) {
            this.focusGranted = false;
            this.audioManager.abandonAudioFocus(this.focusListener);
        }
        if (this.useAudioFocus) {
            int i9 = this.audioSource;
            if (i9 == 2 || i9 == 3 || i9 == 5) {
                this.soundEffects.play(DefaultEarconsBundle.getFinishEarcon());
            }
        }
        this.delegate.cancel();
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void destroy() {
        this.delegate.destroy();
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void prepare() {
        this.delegate.prepare();
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void startRecording() {
        if (needsAudioFocus() && !this.focusGranted) {
            // Asks for focus on the music stream (3) with transient exclusive gain (4). Only a
            // result of 1, AUDIOFOCUS_REQUEST_GRANTED, marks focus as held, so a denied request is
            // tried again on the next start.
            this.focusGranted = this.audioManager.requestAudioFocus(this.focusListener, 3, 4) == 1;
        }
        if (this.useAudioFocus) {
            int i9 = this.audioSource;
            if (i9 == 2 || i9 == 3 || i9 == 5) {
                this.soundEffects.play(DefaultEarconsBundle.getStartEarcon());
            }
        }
        this.delegate.startRecording();
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void stopRecording() {
        if (needsAudioFocus() && this.focusGranted) {
            // The flag is cleared before abandoning, so a later startRecording can request focus
            // again.
            this.focusGranted = false;
            this.audioManager.abandonAudioFocus(this.focusListener);
        }
        if (this.useAudioFocus) {
            int i9 = this.audioSource;
            if (i9 == 2 || i9 == 3 || i9 == 5) {
                this.soundEffects.play(DefaultEarconsBundle.getFinishEarcon());
            }
        }
        this.delegate.stopRecording();
    }
}
