package accessibility.callbacks;

import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/**
 * VibrationEffect (API 26) kept apart from its callers, which check the API level first.
 */
@RequiresApi(26)
public final class VibrationEffectFactory {
    private VibrationEffectFactory() {
    }

    /** A single vibration of the given length at the device's default strength. */
    public static VibrationEffect create(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
