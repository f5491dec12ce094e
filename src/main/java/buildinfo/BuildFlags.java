package buildinfo;

import android.os.Build;

/**
 * Switches fixed when the app is built or started. featureEnabled turns the experiment-gated
 * feature on for this build; platformSupported says whether the running Android has what the
 * feature draws with (API 29: Paint.setBlendMode).
 */
public final class BuildFlags {
    public static final boolean featureEnabled = true;
    public static final boolean platformSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private BuildFlags() {
    }
}
