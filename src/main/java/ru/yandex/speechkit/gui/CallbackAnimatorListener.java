package ru.yandex.speechkit.gui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs a callback when an animation ends (RecognitionUiListener's circle fade). Kind 0 has joined
 * an animation that was already running and leaves it again after its end, so a later run of that
 * animation does not call back twice; kind 1 belongs to its own animation.
 */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final Runnable callback;
    public final int kind;

    public CallbackAnimatorListener(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 0) {
            animation.removeListener(this);
        }
        this.callback.run();
    }
}
