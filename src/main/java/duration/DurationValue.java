package duration;

/**
 * A theme's single tooltip colour.
 */
public final class DurationValue {
    public final long color;

    public DurationValue(long color) {
        this.color = color;
    }
}
