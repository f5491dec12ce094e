package app.transition;

import android.graphics.RectF;

/**
 * How a container transform fits its views to the changing bounds: computeTransform gives the
 * scales and sizes at a fraction, hasOverflow says whether the start view must be masked, and
 * adjustBottom moves the mask's bottom edge.
 */
public interface FitEvaluator {
    FitResult computeTransform(float fraction, float scaleStartFraction, float scaleEndFraction, float startWidth, float startHeight, float endWidth, float endHeight);

    boolean hasOverflow(FitResult fitResult);

    void adjustBottom(RectF rect, float fraction, FitResult fitResult);
}
