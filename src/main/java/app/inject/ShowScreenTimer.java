package app.inject;

import android.os.SystemClock;

import app.runtime.RuntimeComponents;
import screen.ScreenEnvironment;

/**
 * Tracks the showing of a screen. coldStart is true only until the first show is reported.
 */
public final class ShowScreenTimer {
    public final ScreenEnvironment screenState;
    public Long showStartTime;
    public Long hideTime;
    public boolean coldStart;
    public boolean pending;

    public ShowScreenTimer(ScreenEnvironment screenState) {
        this.screenState = screenState;
        this.coldStart = true;
        this.pending = true;
    }

    /**
     * Does nothing while showStartTime is null. It clears the value afterwards, so each start is
     * reported at most once.
     */
    public final void reportShown() {
        if (this.showStartTime != null) {
            String temperature = this.coldStart ? "cold" : "warm";
            this.coldStart = false;
            RuntimeComponents runtime = this.screenState.runtime;
            StringBuilder sb = new StringBuilder("time_to_show_screen.");
            sb.append(temperature);
            long now = SystemClock.uptimeMillis();
            runtime.getClass();
            this.showStartTime = null;
        }
    }

    /** The screen show being timed (a pending show request), dropped when it fails. */
    public Object pendingJob;

    /** Stops timing the current show: its start is dropped and nothing is reported for it. */
    public final void cancel() {
        this.showStartTime = null;
        this.pendingJob = null;
    }
}
