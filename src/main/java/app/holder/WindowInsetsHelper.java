/*
 * Static helpers that forward to platform window-inset APIs. Two build WindowInsetsAnimation
 * objects from their arguments, one does nothing, and two set or clear the light status bar
 * appearance bit on a WindowInsetsController.
 */
package app.holder;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noOp() {
    }

    // 8 is the light status bars appearance flag.
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 under mask 8 clears only that bit, because setSystemBarsAppearance leaves
        // bits outside the mask unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
