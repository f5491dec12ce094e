package app.view.modes;

/** Where a built theme draws its highlight colour: keys, suggestions, toolbar. */
public final class ModeFlags {
    public final boolean keys;
    public final boolean suggestions;
    public final boolean toolbar;

    public ModeFlags(boolean keys, boolean suggestions, boolean toolbar) {
        this.keys = keys;
        this.suggestions = suggestions;
        this.toolbar = toolbar;
    }
}
