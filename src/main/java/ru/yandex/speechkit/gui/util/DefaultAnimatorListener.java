/*
 * Adapter that leaves every callback empty except end and cancel, which both go to onDone, so a
 * subclass overrides one method to react however an animation stops.
 */
package ru.yandex.speechkit.gui.util;

import android.animation.Animator;

public class DefaultAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        onDone(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onDone(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}

    public void onDone(Animator animation) {}
}
