package app.panels;

import app.keyboard2.KeyboardFragment;

/**
 * The panel that the suggest panel's left button opens (PanelClickListener kind 0,
 * KeyboardFragment.panelController): the keyboard's services panel, shown animated.
 */
public final class PanelController {
    public final KeyboardFragment host;

    public PanelController(KeyboardFragment host) {
        this.host = host;
    }

    /** Shows the services panel; nothing while that panel is not made yet. */
    public void show() {
        if (host.servicesPresenter != null) {
            host.servicesPresenter.setPanelVisible(true);
        }
    }
}
