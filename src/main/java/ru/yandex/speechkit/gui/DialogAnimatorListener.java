/*
 * Animation-end callback for the recognizer dialog whose action depends on a mode fixed at
 * construction. In mode 0 it logs the timing and shows a new RecognizerFragment in the host
 * activity, but only while the overlay's kaomoji flag is false. Any other mode logs the dismiss
 * timing, clears that flag and finishes the activity reached through the overlay's eventName
 * listener.
 */
package ru.yandex.speechkit.gui;

import android.animation.Animator;

import com.yandex.passport.common.util.PassportUtils2;
import emoji2.RecognizerOverlay;
import ru.yandex.speechkit.EventLoggerProvider;

public final class DialogAnimatorListener extends SimpleAnimatorListener {
    public final int mode;
    public final RecognizerOverlay overlay;

    public DialogAnimatorListener(RecognizerOverlay overlay, int mode) {
        super();
        this.mode = mode;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                if (!overlay.kaomoji) {
                    EventLoggerProvider.INSTANCE.getEventLogger().logUiTimingsEvent("animationDialogAfterPresent");
                    // The fragment is shown under a fixed tag string.
                    PassportUtils2.showFragment((RecognizerActivity) overlay.host, new RecognizerFragment(), "ru.yandex.speechkit.gui.y");
                    return;
                }
                return;
            // Every nonzero mode is treated as the dismiss case.
            default:
                EventLoggerProvider.INSTANCE.getEventLogger().logUiTimingsEvent("animationDialogAfterDismiss");
                overlay.kaomoji = false;
                ((RecognizerActivity) ((RecognizerListener) overlay.eventName).owner).finish();
        }
    }
}
