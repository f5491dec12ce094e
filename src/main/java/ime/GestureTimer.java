package ime;

import app.keyboard3.PointerTracker;
import locks.StateLock;

/**
 * A pointer's gesture (batch) input timer (PointerTracker.timer): while the pointer's gesture goes on,
 * the key view's InputHandler calls onTimer every 50 ms (message 5), which adds the pointer's place
 * to the gesture; message 6 ends the gesture after config.timeoutMs. All gesture state is changed
 * under the shared lock.
 */
public final class GestureTimer {
    /** The lock of every pointer's gesture state. */
    public static final StateLock lock = new StateLock();
    /** How long the points of a gesture stay in it. */
    public static final long TIMEOUT_MS = 1000L;

    public final GestureState state = new GestureState(new GestureState.Config(TIMEOUT_MS));
    /** When onTimer last ran, 0 before. */
    public long lastUpdateTime;

    /** The pointer has not moved since the last event: its place at time now is added to the gesture. */
    public void onTimer(long now, PointerTracker tracker) {
        synchronized (lock) {
            state.add(lock, tracker.lastX, tracker.lastY, now);
            lastUpdateTime = now;
        }
    }
}
