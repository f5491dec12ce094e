package com.google.android.material.floatingactionbutton;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;
import android.view.View;

/**
 * The extended FAB's animated properties (package-private in the library) as its motion strategy
 * (BaseAnimator) uses them: size, paddings, and the label's opacity.
 */
public final class FabMotionProperties {
    public static final Property<View, Float> WIDTH = ExtendedFloatingActionButton.WIDTH;
    public static final Property<View, Float> HEIGHT = ExtendedFloatingActionButton.HEIGHT;
    public static final Property<View, Float> PADDING_START = ExtendedFloatingActionButton.PADDING_START;
    public static final Property<View, Float> PADDING_END = ExtendedFloatingActionButton.PADDING_END;

    private FabMotionProperties() {
    }

    private static int originalColor(ExtendedFloatingActionButton fab) {
        return fab.originalTextCsl.getColorForState(fab.getDrawableState(), fab.originalTextCsl.getDefaultColor());
    }

    /** The label's opacity as a fraction of its original colour's alpha. */
    public static float getLabelOpacity(ExtendedFloatingActionButton fab) {
        float originalOpacity = Color.alpha(originalColor(fab)) / 255f;
        float currentOpacity = Color.alpha(fab.getCurrentTextColor()) / 255f;
        return originalOpacity == 0f ? 0f : currentOpacity / originalOpacity;
    }

    /** Fades the label to a fraction of its original colour's alpha; 1 restores the original colours. */
    public static void setLabelOpacity(ExtendedFloatingActionButton fab, float value) {
        if (value == 1f) {
            fab.silentlyUpdateTextColor(fab.originalTextCsl);
            return;
        }
        int color = originalColor(fab);
        int alpha = (int) (value * Color.alpha(color));
        fab.silentlyUpdateTextColor(ColorStateList.valueOf(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))));
    }
}
