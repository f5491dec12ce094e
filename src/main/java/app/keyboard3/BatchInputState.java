package app.keyboard3;

import java.util.ArrayList;

/**
 * The gesture (batch) typing state the pointer trackers share: whether the current keyboard takes
 * gesture input, and the stroke collected so far (x, y and time of each point).
 */
public final class BatchInputState {
    public boolean enabled;
    /** The stroke's points, each {x, y, time since the stroke began in ms}. */
    public final ArrayList<int[]> points = new ArrayList<>();
    /** When the stroke began (uptime ms); 0 when no stroke is being collected. */
    public long startTime;

    /** Drops the stroke collected so far. */
    public void reset() {
        points.clear();
        startTime = 0L;
    }
}
