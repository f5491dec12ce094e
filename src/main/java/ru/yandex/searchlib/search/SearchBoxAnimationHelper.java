/*
 * Animates a view from a source rectangle to its laid-out place. The view is first scaled
 * horizontally and translated so it covers the rectangle's width and sits at its left and top; it
 * then animates linearly back to scale 1 and zero translation. The returned animator lets callers
 * attach a listener for the end.
 */
package ru.yandex.searchlib.search;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import ru.yandex.searchlib.search.ui.R;

public class SearchBoxAnimationHelper
{
    public static ViewPropertyAnimator animateFromSourceBounds(final View view, final Rect bounds) {
        final int duration = view.getContext().getResources().getInteger(R.integer.search_box_animation_duration);
        // The view must already be measured; a zero width would make the scale a division by zero.
        final float width = view.getWidth();
        final float scale = (float) bounds.width() / width;
        // Scaling happens around the view's default center pivot, so the left edge moves inward by
        // width*(1-scale)/2. For example, width 1000, bounds left 100 and bounds width 500 give
        // scale 0.5 and translationX 100-250 = -150, which puts the left edge at 100.
        final float translationX = bounds.left - width * (1F - scale) / 2F;
        view.setScaleX(scale);
        view.setTranslationX(translationX);
        // Only X is scaled; the vertical start is set by offsetting the view down by bounds.top.
        view.setTranslationY(bounds.top);
        return view.animate()
                .setInterpolator(new LinearInterpolator())
                .setDuration(duration)
                .translationY(0F)
                .translationX(0F)
                .scaleX(1F);
    }
}
