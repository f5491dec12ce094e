/*
 * Plays a short vibration for each keypress, following the keypress settings. updateRingerState
 * copies the vibrate setting into hapticsEnabled, which starts false, so performFeedback does
 * nothing until updateRingerState has run at least once. performFeedback then either vibrates for
 * the configured duration or asks the pressed view for platform haptic feedback. setValue sends
 * any duration through the same vibrate path.
 */
package app.keyboard.haptics;

import accessibility.callbacks.VibrationEffectFactory;

import app.keyboard4.LazyValue;
import app.prefs.KeypressSettings;

import android.app.Application;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

public final class HapticFeedbackController {
    public final KeypressSettings settings;
    public final Vibrator vibrator;
    public final AudioManager audioManager;
    /**
     * Written only by updateRingerState and read at the start of every performFeedback call.
     */
    public boolean hapticsEnabled;
    public boolean vibrateWhenSilent;

    public HapticFeedbackController(Application application, KeypressSettings settings) {
        this.settings = settings;
        // Both services are looked up once here by their context name strings, and later calls
        // reuse these references.
        this.audioManager = (AudioManager) application.getSystemService("audio");
        this.vibrator = (Vibrator) application.getSystemService("vibrator");
    }

    /** performFeedback under the name the quick settings panel calls it by. */
    public final void perform(View view) {
        performFeedback(view);
    }

    public final void performFeedback(View view) {
        if (!hapticsEnabled) {
            return;
        }
        KeypressSettings keypressSettings = settings;
        int intValue = ((Number) ((LazyValue) keypressSettings.vibrationDuration.getValue()).get()).intValue();
        // The stored duration is used only when the system-duration setting is off and the value
        // is zero or more. For example, 30 vibrates for 30 ms, while -1 or the system setting
        // falls through to the view's own haptic.
        if (!((Boolean) ((LazyValue) keypressSettings.keypressIsSystemVibrationDuration.getValue()).get()).booleanValue() && intValue >= 0) {
            vibrate(intValue);
            return;
        }
        if (view != null) {
            try {
                // With no view nothing is played, and any exception from the platform call is
                // swallowed so it doesn't reach the caller.
                view.performHapticFeedback(3, 2);
            } catch (Exception unused) {
            }
        }
    }

    public final void updateRingerState() {
        KeypressSettings keypressSettings = settings;
        hapticsEnabled = ((Boolean) ((LazyValue) keypressSettings.vibrateOn.getValue()).get()).booleanValue();
        // True only when the sound setting is on, the audio service exists and the ringer mode
        // equals 2.
        this.vibrateWhenSilent = ((Boolean) ((LazyValue) keypressSettings.soundOn.getValue()).get()).booleanValue() && this.audioManager != null && this.audioManager.getRingerMode() == 2;
    }

    /**
     * Previews a keypress vibration of the given duration in milliseconds (the sound and vibration screen's
     * duration slider, app.compose.ViewActionBinding kind 24). Guess: the setter named for the slider value
     * plays it, as the sound volume slider plays the key sound (kind 28).
     */
    public final void setValue(int milliseconds) {
        vibrate(milliseconds);
    }

    public final void vibrate(long milliseconds) {
        Vibrator vibrator = this.vibrator;
        // A device without a vibrator returns here before any vibrate call.
        if (!vibrator.hasVibrator()) {
            return;
        }
        try {
            // The VibrationEffect form needs API 26, so older versions use the plain duration
            // overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffectFactory.create(milliseconds));
            } else {
                vibrator.vibrate(milliseconds);
            }
        } catch (Exception unused) {
        }
    }
}
