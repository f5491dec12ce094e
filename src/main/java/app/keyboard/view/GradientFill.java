/*
 * Value type holding a gradient's start and end colors, which BackgroundPainter.applyFill turns
 * into a clamped linear gradient shader.
 */
package app.keyboard.view;

import app.settings.ui.SettingsUiUtils;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradientFill)) {
            return false;
        }
        GradientFill that = (GradientFill) other;
        return this.startColor == that.startColor && this.endColor == that.endColor;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit color into 32 bits by XOR of its halves, as Long.hashCode does, then
        // combines them with 31 so equal fills hash equally.
        int result = (int) (this.startColor ^ (this.startColor >>> 32));
        return 31 * result + (int) (this.endColor ^ (this.endColor >>> 32));
    }
}
