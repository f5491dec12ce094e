package app.indexing;

import android.util.Log;

/**
 * Whether the keyboard's first frame after a start is still to be timed: coldPending until the
 * first frame after a cold start is drawn, started once a hot start's frame has been timed; timer
 * is the FrameTimer the first-frame durations go to.
 */
public final class FirstFrameState {
    public boolean coldPending;
    public boolean started;
    public Object timer;

    public FirstFrameState(Object timer, boolean coldPending) {
        this.timer = timer;
        this.coldPending = coldPending;
    }

    /** Logs a first-frame event under its marker name. */
    public static void logEvent(String name) {
        Log.i("FirstFrame", name);
    }
}
