package app.geometry2;

/**
 * How a theme places the suggestion panel: useDefaultOffset picks the usual vertical offset of the
 * suggestions over the keyboard; false takes the offset for themes without that gap.
 */
public final class SuggestionPanel {
    /** The usual placement, for themes that say nothing else. */
    public static final SuggestionPanel DEFAULT = new SuggestionPanel(true);

    public final boolean useDefaultOffset;

    public SuggestionPanel(boolean useDefaultOffset) {
        this.useDefaultOffset = useDefaultOffset;
    }
}
