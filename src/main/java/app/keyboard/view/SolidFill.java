/*
 * Value type for one 64-bit color, compared and hashed by that color alone; BackgroundPainter
 * skips drawing when it equals ColorUtils.colorOf(0).
 */
package app.keyboard.view;

import app.settings.ui.SettingsUiUtils;

public final class SolidFill extends SettingsUiUtils {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SolidFill && this.color == ((SolidFill) other).color;
    }

    @Override
    public int hashCode() {
        return (int) (this.color ^ (this.color >>> 32));
    }
}
