package app.compose2;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import graphics.ColorUtils;

/** Shaders for fills given as packed Compose colors. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * A top-to-bottom gradient from startColor to endColor over the unit square (the key painters
     * draw their bodies scaled to it).
     */
    public static Shader createLinearGradient(long startColor, long endColor, Shader.TileMode tileMode) {
        return new LinearGradient(0.0f, 0.0f, 0.0f, 1.0f, ColorUtils.toArgb(startColor), ColorUtils.toArgb(endColor), tileMode);
    }

    /** A short wait given as seconds and milliseconds (the sign-in screens' "recreate after 50 ms"), in milliseconds. */
    public static long durationMillis(int seconds, int millis) {
        return seconds * 1000L + millis;
    }

    /**
     * Ends the current group and starts the next replaceable one under key, answering whether value changed
     * (the settings routes' remembered navigation callbacks): composeutil.ComposerGroups.switchGroupChanged.
     */
    public static boolean endAndStartGroupChanged(androidx.compose.runtime.Composer composer, boolean isNode, int key, Object value) {
        return composeutil.ComposerGroups.switchGroupChanged(composer, isNode, key, value);
    }
}
