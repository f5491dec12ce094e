/*
 * Click listener for the overlay's buttons: each kind builds a different action and hands it to
 * the overlay's expandToTable. Kind 0 passes a DefaultProvider and needs nothing else. Every other
 * kind needs the overlay's title and controller, both read when the click happens, and ignores the
 * click if either is null.
 */
package app.clipboard.ui;

import android.view.View;

import app.keyboard.compose.DefaultProvider;

public final class ClipboardButtonClickHandler implements View.OnClickListener {
    /**
     * 1 copies the title text, 2 selects it as saved text, 3 opens it, and any other value removes
     * or pastes it depending on the overlay's isSaved.
     */
    public final int kind;
    public final ClipboardOverlayView overlay;

    public ClipboardButtonClickHandler(ClipboardOverlayView overlay, int kind) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        ClipboardOverlayView clipboardOverlayView = this.overlay;
        switch (this.kind) {
            case 0: {
                clipboardOverlayView.expandToTable(new DefaultProvider(14));
                return;
            }
            case 1: {
                String title = clipboardOverlayView.title;
                // The title is cleared when the overlay's closing transition ends, so a click
                // after that does nothing.
                if (title != null) {
                    ClipboardTableController controller = clipboardOverlayView.controller;
                    if (controller != null) {
                        // The overlay itself is passed along, so isSaved is read when the action
                        // runs, not at click time.
                        clipboardOverlayView.expandToTable(new DeferredAction(controller, title, clipboardOverlayView, 0));
                    }
                }
                return;
            }
            case 2: {
                String title = clipboardOverlayView.title;
                if (title != null) {
                    ClipboardTableController controller = clipboardOverlayView.controller;
                    if (controller != null) {
                        clipboardOverlayView.expandToTable(new ClipboardCopyAction(controller, title, 0));
                    }
                }
                return;
            }
            case 3: {
                String title = clipboardOverlayView.title;
                if (title != null) {
                    ClipboardTableController controller = clipboardOverlayView.controller;
                    if (controller != null) {
                        clipboardOverlayView.expandToTable(new ClipboardCopyAction(controller, title, 1));
                    }
                }
                return;
            }
            default: {
                String title = clipboardOverlayView.title;
                if (title != null) {
                    ClipboardTableController controller = clipboardOverlayView.controller;
                    if (controller != null) {
                        clipboardOverlayView.expandToTable(new DeferredAction(controller, title, clipboardOverlayView, 1));
                    }
                }
                return;
            }
        }
    }
}
