package app.widget.colorkey;

/**
 * A theme's colours for animated elements.
 */
public final class MotionSet {
    public final ColorTriple colors;
    public final ColorFlagPair flagPair;
    public final RippleSpec ripple;
    public final ColorTripleAlt palette;
    /** Clipboard panel colours (content, button tint, contrast): the animated-element colours. */
    public final ColorTriple clipboard;

    public MotionSet(ColorTriple colors, ColorFlagPair flagPair, RippleSpec ripple, ColorTripleAlt palette) {
        this.colors = colors;
        this.flagPair = flagPair;
        this.ripple = ripple;
        this.palette = palette;
        this.clipboard = colors;
    }
}
