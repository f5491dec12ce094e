package listeners;

import android.animation.ValueAnimator;

import com.yandex.passport.common.ui.view.SpinnerView;

/**
 * Animator update listeners merged into one class; kind picks what an update does with the
 * animated value. Kind 6: the sweep of a SpinnerView (target), in degrees, redrawn at once.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 6: {
                SpinnerView spinner = (SpinnerView) target;
                spinner.sweepAngle = (Float) animation.getAnimatedValue();
                spinner.invalidate();
                break;
            }
            default:
                throw new IllegalStateException("No update for listener kind " + kind);
        }
    }
}
