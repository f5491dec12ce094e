package app.view.modes;

/** The highlight modes of a built theme (0 none / flat, 1 day, 2 night) and whether it has a highlight colour. */
public final class ModeConfig {
    public final int keyMode;
    public final int panelMode;
    public final boolean hasHighlight;

    public ModeConfig(int keyMode, int panelMode, boolean hasHighlight) {
        this.keyMode = keyMode;
        this.panelMode = panelMode;
        this.hasHighlight = hasHighlight;
    }
}
