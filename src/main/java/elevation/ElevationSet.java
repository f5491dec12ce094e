package elevation;

/**
 * A theme's elevated surface colours: the surface, its accent and the panel background.
 */
public final class ElevationSet {
    public final long color;
    public final long accent;
    public final long panelBackground;
    /** Icon tint of the service (capture) buttons: the accent colour. */
    public final long serviceCapture;
    /** Background (press circle) of the editor panel's buttons: the surface colour. */
    public final long buttonBackground;

    public ElevationSet(long color, long accent, long panelBackground) {
        this.color = color;
        this.accent = accent;
        this.panelBackground = panelBackground;
        this.serviceCapture = accent;
        this.buttonBackground = color;
    }
}
