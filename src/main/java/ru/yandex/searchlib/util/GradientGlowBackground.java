package ru.yandex.searchlib.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The dark splash's background: a soft glow over a dark fill, centred behind the preview (higher
 * up when the widget preview is shown, as it takes the upper part of the screen).
 */
public final class GradientGlowBackground {

    private static final int GLOW_COLOR = 0xFF3A3F55;
    private static final int BACKGROUND_COLOR = 0xFF16171C;

    private GradientGlowBackground() {
    }

    public static Drawable create(final boolean widgetVisible, final Resources resources) {
        final GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{GLOW_COLOR, BACKGROUND_COLOR});
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        drawable.setGradientRadius(resources.getDisplayMetrics().widthPixels * 0.8f);
        drawable.setGradientCenter(0.5f, widgetVisible ? 0.3f : 0.45f);
        return drawable;
    }
}
