package ru.yandex.speechkit.gui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

/**
 * The speech dialog's volume circle and its animation state, shared by RecognizerFragment (which
 * lays the circle out) and RecognitionUiListener (which animates it with the input power).
 * RecognizerFragment writes circleView/height/radius, RecognitionUiListener reads circle/fullRadius/
 * minRadius: the same values under the names each reads (the fragment copies them across).
 */
public class CircleState {
    /** The circle as RecognizerFragment names it. */
    public CircleView circleView;
    /** The same circle as RecognitionUiListener names it. */
    public CircleView circle;
    /** Height of the circle view: the largest radius (the circle is centred on the bottom edge). */
    public int height;
    /** Resting radius: a third of the height. */
    public int radius;
    /** height under the listener's name. */
    public int fullRadius;
    /** radius under the listener's name. */
    public int minRadius;
    /** Loudest power seen so far: the power that gives fullRadius. */
    public float peakPower;
    /** Set once the fade-out before the results has begun. */
    public boolean finishing;
    /** Set while a silence dim (shrink then fade to 0.1 alpha) runs. */
    public boolean animatingToFull;
    public AnimatorSet fadeAnimator;

    /** Copies the fragment's names to the listener's names. */
    void bridge() {
        circle = circleView;
        fullRadius = height;
        minRadius = radius;
    }

    public ObjectAnimator createAlphaAnimator(float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(circle != null ? circle : circleView, "alpha", from, to);
        animator.setDuration(duration);
        return animator;
    }
}
