package ru.yandex.speechkit.gui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animator update listener chosen by kind. Kind 1 redraws the view on every frame, so the spans
 * of {@link WaveTextView} move with their animators.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public ViewUpdateListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.view.invalidate();
    }
}
