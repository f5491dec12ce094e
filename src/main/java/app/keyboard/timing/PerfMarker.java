package app.keyboard.timing;

/**
 * A performance marker of the keyboard (start-up, first frame, per-key durations): a timing key
 * under its metric name.
 */
public final class PerfMarker extends TimingKey {
    public PerfMarker(String name) {
        super(name);
    }
}
