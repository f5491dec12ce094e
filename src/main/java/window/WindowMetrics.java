package window;

import bounds.Bounds;

/** The current window's metrics: its bounds on screen. */
public final class WindowMetrics {
    public final Bounds bounds;

    public WindowMetrics(Bounds bounds) {
        this.bounds = bounds;
    }
}
