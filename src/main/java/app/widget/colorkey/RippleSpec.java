package app.widget.colorkey;

/**
 * A ripple's colour and accent.
 */
public final class RippleSpec {
    public final long color;
    public final long accent;

    public RippleSpec(long color, long accent) {
        this.color = color;
        this.accent = accent;
    }
}
