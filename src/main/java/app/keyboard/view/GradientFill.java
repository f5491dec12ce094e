package app.keyboard.view;

import app.settings.ui.SettingsUiUtils;

/**
 * Two-color key fill, applied as a clamped linear gradient.
 */
public final class GradientFill extends SettingsUiUtils {
    public final long endColor;
    public final long startColor;

    public GradientFill(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public final long getStartColor() {
        return this.startColor;
    }

    public final long getEndColor() {
        return this.endColor;
    }
}
