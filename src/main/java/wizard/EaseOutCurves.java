/*
 * Shares one cubic Bézier easing with control points (0, 0) and (0.58, 1), used by
 * EnterExitTransition's tweens.
 */
package wizard;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class EaseOutCurves {
    public static final CubicBezierEasing easeOut;

    static {
        easeOut = new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f);
    }
}
