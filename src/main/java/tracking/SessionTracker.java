package tracking;

/** The state a voice input session starts in (0: nothing received yet). */
public final class SessionTracker {
    public int state;

    public SessionTracker(int state) {
        this.state = state;
    }
}
