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

    /** The clipboard table's content colours (accent, panel) without the new colours: the palette. */
    public final ColorTripleAlt getContent() {
        return this.palette;
    }

    /** The clipboard suggestion chip's colour and elevation flag (suggestion.color, suggestion.isElevated). */
    public final ColorFlagPair getSuggestion() {
        return this.flagPair;
    }

    /** The action colour pair, under the name the clipboard viewer reads it by (colorFlags.value). */
    public final ColorFlagPair getColorFlags() {
        return this.flagPair;
    }

    /** The ripple colours, under the name the clipboard viewer reads them by (card and text colours). */
    public final RippleSpec getRippleSpec() {
        return this.ripple;
    }
}
