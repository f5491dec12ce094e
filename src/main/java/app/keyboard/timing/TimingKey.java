package app.keyboard.timing;

/**
 * A named duration that FrameTimer measures: the name is the histogram's (after the timer's
 * prefix). Keys are compared by identity, one constant per measured thing (PerfMarkers).
 */
public class TimingKey {
    public final String name;

    public TimingKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
