package ime;

import java.util.ArrayList;
import java.util.List;

import locks.StateLock;

/**
 * The points of one gesture (batch) input, as a pointer's gesture timer collects them: where the
 * pointer was and when. update keeps the points of the last config.timeoutMs only.
 */
public final class GestureState {

    /** How long a gesture's points stay in it. */
    public static final class Config {
        public final long timeoutMs;

        public Config(long timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }

    /** One gesture point. */
    public static final class Point {
        public final int x;
        public final int y;
        public final long time;

        public Point(int x, int y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
        }
    }

    public final Config config;
    public final List<Point> points = new ArrayList<>();

    public GestureState(Config config) {
        this.config = config;
    }

    /** Adds a point; the caller holds the lock. */
    public void add(StateLock lock, int x, int y, long time) {
        points.add(new Point(x, y, time));
    }

    /** Drops the points older than timeoutMs before the newest one; the caller holds the lock. */
    public void update(StateLock lock, long timeoutMs) {
        if (points.isEmpty()) {
            return;
        }
        long newest = points.get(points.size() - 1).time;
        int drop = 0;
        while (drop < points.size() && newest - points.get(drop).time > timeoutMs) {
            drop++;
        }
        points.subList(0, drop).clear();
    }

    /** Forgets every point; the caller holds the lock. */
    public void clear(StateLock lock) {
        points.clear();
    }
}
