package ru.yandex.speechkit.gui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grows the recognizer sheet back to its full popup height when the hypotheses screen goes away:
 * each step sets the height and keeps the sheet's bottom at the screen's bottom.
 */
public final class HypothesesAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View rootView;
    public final int screenHeight;
    public final ViewGroup.LayoutParams params;

    public HypothesesAnimatorListener(View rootView, int screenHeight, ViewGroup.LayoutParams params) {
        this.rootView = rootView;
        this.screenHeight = screenHeight;
        this.params = params;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        params.height = height;
        rootView.setTranslationY(screenHeight - height);
        rootView.setLayoutParams(params);
    }
}
