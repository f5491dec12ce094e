/*
 * Per-frame animator callback for the recognizer dialog. In mode 0 it writes the animated Float
 * into the host window's dim amount, fading the background behind the dialog. In any other mode it
 * uses that value as the vertical translation of the overlay's content view.
 */
package ru.yandex.speechkit.gui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import emoji2.RecognizerOverlay;

public final class DialogAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final RecognizerOverlay overlay;

    public DialogAnimatorUpdateListener(RecognizerOverlay overlay, int mode) {
        this.mode = mode;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                Activity activity = (RecognizerActivity) overlay.host;
                Float animatedValue = (Float) animation.getAnimatedValue();
                Window window = activity.getWindow();
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.dimAmount = animatedValue;
                // The window does not pick up the changed dimAmount until the attributes are set
                // back with setAttributes.
                window.setAttributes(attrs);
                return;
            default:
                ((ViewGroup) overlay.contentView).setTranslationY((Float) animation.getAnimatedValue());
        }
    }
}
