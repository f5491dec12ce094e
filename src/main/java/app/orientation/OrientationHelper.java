package app.orientation;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells whether the current window is a large screen, the one rule that decides split mode, free
 * rotation in the setup wizard and which layout state the migrations touch. It is asked anew on
 * every call, so a configuration change (a fold opened, a window resized) is seen at once.
 */
public final class OrientationHelper {
    /** A Lazy of Boolean: when its value is true, split mode stays off even on a large screen. */
    public final Object forceDisabled;

    public OrientationHelper(Object forceDisabled) {
        this.forceDisabled = forceDisabled;
    }

    /**
     * True when the window's long side is at least 640 dp and its short side at least 480 dp, in
     * either orientation (the large-screen bound that WindowSizeCalculator uses).
     */
    public final boolean isLargeScreen(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int width = configuration.screenWidthDp;
        int height = configuration.screenHeightDp;
        return Math.max(width, height) >= 640 && Math.min(width, height) >= 480;
    }

    /**
     * Whether the split keyboard can be used: a large screen and no forced disabling (as
     * KeyboardSettingsHolder decides its split mode).
     */
    public final boolean isAvailable(Context context) {
        return isLargeScreen(context) && !((Boolean) ((kotlin.Lazy) this.forceDisabled).getValue());
    }
}
