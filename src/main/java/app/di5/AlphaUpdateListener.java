/*
 * Animator update listener that fades a SwipeDismissHandler container's background from a starting
 * alpha back to fully opaque as the animation runs.
 */
package app.di5;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startAlpha;
    public final SwipeDismissHandler owner;

    public AlphaUpdateListener(SwipeDismissHandler owner, int startAlpha) {
        this.owner = owner;
        this.startAlpha = startAlpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        float fraction = it.getAnimatedFraction();
        Drawable background = this.owner.container.getBackground();
        int startAlpha = this.startAlpha;
        int range = 255 - startAlpha;
        float alpha = (float)range;
        // Linear from startAlpha at fraction 0 to 255 at fraction 1; for startAlpha 55 and
        // fraction 0.5, 200 * 0.5 + 55 gives 155.
        alpha = alpha * fraction + (float)startAlpha;
        background.setAlpha((int)alpha);
    }
}
