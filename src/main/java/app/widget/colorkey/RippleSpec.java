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

    /** The accent, under the name the clipboard viewer reads it by (its text colour). */
    public final long getHighlight() {
        return this.accent;
    }
}
