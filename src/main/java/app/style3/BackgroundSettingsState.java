package app.style3;

import java.util.Objects;

import app.theme.ThemeConstants;

/**
 * The background part of the theme editor's style (AccountSettings.background): its color, whether
 * it is on, the accent color, the background image's two names, its alpha and the layout weight.
 * Fields as StyleViewModel's copy and the editor composables read them; getFlag/getTint are the
 * names the settings diff (TokenResponseHelper.compareSettings) reads from Kotlin.
 */
public final class BackgroundSettingsState {
    public static final BackgroundSettingsState DEFAULT = new BackgroundSettingsState(ThemeConstants.UNSPECIFIED, false, ThemeConstants.UNSPECIFIED, null, null, 0.0f, 0);
    public final long color;
    public final boolean enabled;
    public final long accentColor;
    public final String text;
    public final String imageName;
    public final float alpha;
    public final int weight;
    // The theme editor's rows (app.fenladex.ComposableLambda) read these properties under these names.
    public final float selection;

    public BackgroundSettingsState(long color, boolean enabled, long accentColor, String text, String imageName, float alpha, int weight) {
        this.color = color;
        this.enabled = enabled;
        this.accentColor = accentColor;
        this.text = text;
        this.imageName = imageName;
        this.alpha = alpha;
        this.weight = weight;
        this.selection = alpha;
    }

    // A set bit in the mask keeps the current value of that property.
    public static BackgroundSettingsState copy(BackgroundSettingsState s, long color, boolean enabled, long accentColor, String text, String imageName, float alpha, int weight, int mask) {
        return new BackgroundSettingsState((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.enabled : enabled,
                (mask & 4) != 0 ? s.accentColor : accentColor, (mask & 8) != 0 ? s.text : text,
                (mask & 16) != 0 ? s.imageName : imageName, (mask & 32) != 0 ? s.alpha : alpha, (mask & 64) != 0 ? s.weight : weight);
    }

    public boolean getFlag() {
        return enabled;
    }

    public long getTint() {
        return accentColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundSettingsState)) {
            return false;
        }
        BackgroundSettingsState o = (BackgroundSettingsState) obj;
        return color == o.color && enabled == o.enabled && accentColor == o.accentColor && Objects.equals(text, o.text)
                && Objects.equals(imageName, o.imageName) && Float.compare(alpha, o.alpha) == 0 && weight == o.weight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, enabled, accentColor, text, imageName, alpha, weight);
    }
}
