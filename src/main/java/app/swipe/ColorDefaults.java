/*
 * Shares one cubic Bezier easing curve with control points (0.1, 0.1) and (0, 1).
 */
package app.swipe;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ColorDefaults {
    public static final CubicBezierEasing defaultColor = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
