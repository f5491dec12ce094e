/*
 * Touch listener for the cancel button: on a press-down it logs the cancel press and closes the
 * host RecognizerActivity through its cancel path.
 */
package ru.yandex.speechkit.gui;

import android.view.MotionEvent;
import android.view.View;

import emoji2.RecognizerOverlay;
import ru.yandex.speechkit.EventLoggerProvider;

public final class CancelButtonTouchListener implements View.OnTouchListener {
    public final RecognizerOverlay overlay;

    public CancelButtonTouchListener(RecognizerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            EventLoggerProvider.INSTANCE.getEventLogger().logButtonPressed("ysk_gui_button_cancel_pressed", null);
            ((RecognizerActivity) this.overlay.host).finishWithCancel();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
