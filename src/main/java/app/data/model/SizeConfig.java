package app.data.model;

/**
 * A config entry of a label, a switch and two sizes; the self-updater's entry keeps its base URL in
 * label and its two minute values in width and height (app.di3.SelfUpdatingFlag).
 */
public final class SizeConfig {
    public final String label;
    public final boolean enabled;
    public final int width;
    public final int height;

    public SizeConfig(String label, boolean enabled, int width, int height) {
        this.label = label;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }
}
