/*
 * Eases time along half a cosine wave: (1 - cos(πt)) / 2 maps 0 to 0, 0.5 to 0.5 and 1 to 1.
 */
package ui.animation;

import android.animation.TimeInterpolator;

public final class CosineEaseInOutInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return (float) (-(Math.cos(Math.PI * input) - 1) / 2);
    }
}
