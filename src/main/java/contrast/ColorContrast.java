package contrast;

import app.graphics.ColorUtils;

/**
 * Tints of a keyboard theme's stroke colour for layers drawn over its background: the stroke colour
 * at the lowest alpha that still sets it apart from the background, faintly (fills) or clearly
 * (borders). A stroke that can't reach the contrast even when opaque is used opaque.
 */
public final class ColorContrast {
    /** The contrast ratio of a faint fill over the background. */
    public static final float LOW = 1.5f;
    /** The contrast ratio of a border against the background (the usual minimum for UI parts). */
    public static final float HIGH = 3.0f;

    private ColorContrast() {
    }

    public static int pickContrastLow(int background, int stroke) {
        return pick(background, stroke, LOW);
    }

    public static int pickContrastHigh(int background, int stroke) {
        return pick(background, stroke, HIGH);
    }

    private static int pick(int background, int stroke, float contrast) {
        int alpha = ColorUtils.findMinAlphaForContrast(stroke, contrast, ColorUtils.withAlpha(background, 255));
        return ColorUtils.withAlpha(stroke, alpha < 0 ? 255 : alpha);
    }
}
