package app.panels;

import app.keyboard2.KeyboardFragment;

/**
 * The panel that the suggest panel's left button opens and closes (PanelClickListener kind 0,
 * KeyboardFragment.panelController): the keyboard's services panel, shown or hidden animated.
 */
public final class PanelController {
    public final KeyboardFragment host;

    public PanelController(KeyboardFragment host) {
        this.host = host;
    }

    /**
     * Shows the services panel, or hides it while it shows (the presenter's setPanelVisible hides,
     * setPanelVisibleAndRefreshEditor shows); nothing while that panel is not made yet.
     */
    public void show() {
        if (host.servicesPresenter == null) {
            return;
        }
        if (host.servicesPresenter.view.getVisibility() == android.view.View.VISIBLE) {
            host.servicesPresenter.setPanelVisible(true);
        } else {
            host.servicesPresenter.setPanelVisibleAndRefreshEditor(true);
        }
    }
}
