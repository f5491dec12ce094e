package app.widget.colorkey;

/**
 * A theme's colours for animated elements.
 */
public final class MotionSet {
    public final ColorTriple colors;
    public final ColorFlagPair flagPair;
    public final RippleSpec ripple;
    public final ColorTripleAlt palette;

    public MotionSet(ColorTriple colors, ColorFlagPair flagPair, RippleSpec ripple, ColorTripleAlt palette) {
        this.colors = colors;
        this.flagPair = flagPair;
        this.ripple = ripple;
        this.palette = palette;
    }
}
