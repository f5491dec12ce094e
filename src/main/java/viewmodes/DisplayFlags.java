package viewmodes;

/**
 * How a theme built in the style editor is displayed (StyleViewModel.applyStyleSettings takes these from the
 * editor's settings): visible and ready are 1 or 0, the rest are the editor's switches for the style.
 */
public final class DisplayFlags {
    public final int visible;
    public final boolean locked;
    public final int ready;
    public final boolean repeat;
    public final boolean hidden;
    public final boolean paused;
    public final boolean strict;

    public DisplayFlags(int visible, boolean locked, int ready, boolean repeat, boolean hidden, boolean paused, boolean strict) {
        this.visible = visible;
        this.locked = locked;
        this.ready = ready;
        this.repeat = repeat;
        this.hidden = hidden;
        this.paused = paused;
        this.strict = strict;
    }
}
