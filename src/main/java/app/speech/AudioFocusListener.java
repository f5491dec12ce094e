/*
 * Audio focus listener whose callback ignores every focus change; it serves as the handle for
 * requesting and abandoning focus.
 */
package app.speech;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i9) {
    }
}
