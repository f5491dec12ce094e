package ru.yandex.speechkit.gui;

import android.animation.ValueAnimator;

/**
 * Radius animation of the speech dialog's volume circle: each frame sets the animated radius on
 * the circle and redraws it. kind 0 is the only kind RecognitionUiListener makes.
 */
public class CircleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleState state;
    public final int kind;

    public CircleUpdateListener(CircleState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CircleView circle = state.circle != null ? state.circle : state.circleView;
        if (circle == null) return;
        circle.radius = (Float) animation.getAnimatedValue();
        circle.invalidate();
    }
}
