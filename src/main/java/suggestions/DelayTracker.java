package suggestions;

/**
 * The typing session's record of late suggestion results (KeyboardSession.delayTracker): a result
 * that arrives 320 ms or more after its request is marked here by ThrottledResultSink.
 */
public final class DelayTracker {
    public volatile boolean delayed;

    public void setDelayed(boolean delayed) {
        this.delayed = delayed;
    }
}
