package app.keyboard2;

/**
 * What covers the keys now, as the controller's callers close it: the voice input panel (its
 * presenter, when made) and the media overlay (a GIF or sticker preview). close() takes both off.
 */
public final class KeyboardOverlay {
    public final InputViewController controller;

    public KeyboardOverlay(InputViewController controller) {
        this.controller = controller;
    }

    public void close() {
        if (controller.mediaOverlayPresenter != null) {
            controller.mediaOverlayPresenter.close();
        }
        controller.releaseMediaOverlay();
    }
}
