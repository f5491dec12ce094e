package app.geometry2;

/**
 * A dialog's flag colours and switches.
 */
public final class DialogFlags {
    public final long flags;
    public final long timingColor;
    public final long accentColor;
    public final boolean enabled;
    public final boolean blurWholeArea;

    public DialogFlags(long flags, long timingColor, long accentColor, boolean enabled, boolean blurWholeArea) {
        this.flags = flags;
        this.timingColor = timingColor;
        this.accentColor = accentColor;
        this.enabled = enabled;
        this.blurWholeArea = blurWholeArea;
    }

    /** The alternate (flag) palette's text colour, as the translation panel's language pickers read it. */
    public final long getAltTextColor() {
        return this.accentColor;
    }

    /** The alternate (flag) palette's background colour, as the translation panel's language pickers read it. */
    public final long getAltBackground() {
        return this.flags;
    }

    /** The suggestion panel's names: flags = background, accentColor = text (foreground), timingColor = icon background (accent). */
    public final long getBackground() { return this.flags; }

    public final long getForeground() { return this.accentColor; }

    public final long getAccent() { return this.timingColor; }
}
