/*
 * Transition listener that resets an overlay, but only when the transition ends. It clears the
 * text, hides the view (GONE), drops the anchor view and title, runs the end callback, and closes
 * the controller if there is one. Cancel, pause, resume and start do nothing.
 */
package app.clipboard.ui;

import android.transition.Transition;

import app.function.Callback;

public final class TransitionEndListener implements Transition.TransitionListener {
    public final ClipboardOverlayView view;
    public final Callback onEnd;

    public TransitionEndListener(ClipboardOverlayView clipboardOverlayView, Callback callback) {
        this.view = clipboardOverlayView;
        this.onEnd = callback;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        ClipboardOverlayView clipboardOverlayView = this.view;
        clipboardOverlayView.text.setText((CharSequence) null);
        clipboardOverlayView.setVisibility(8);
        clipboardOverlayView.anchorView = null;
        // The title is cleared before onEnd runs, so that callback and any later button clicks see
        // null.
        clipboardOverlayView.title = null;
        this.onEnd.invoke();
        ClipboardTableController clipboardTableController = clipboardOverlayView.controller;
        if (clipboardTableController != null) {
            clipboardTableController.close();
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
