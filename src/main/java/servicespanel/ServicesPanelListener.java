/*
 * Relays suggest-mode events from the panel to its presenter: a selected mode goes to the
 * presenter's SuggestModeTracker followed by haptic feedback on the panel view, and transition
 * changes are passed on for tracking. Each event is dropped while the panel has no presenter, and
 * visibility changes are ignored.
 */
package servicespanel;

import app.suggest.panel.SuggestModeListener;

import ru.yandex.androidkeyboard.services.panel.ServicesPanelViewImpl;

public final class ServicesPanelListener implements SuggestModeListener {

    public final ServicesPanelViewImpl panel;

    public ServicesPanelListener(ServicesPanelViewImpl servicesPanelViewImpl) {
        this.panel = servicesPanelViewImpl;
    }

    @Override // app.suggest.panel.SuggestModeListener
    public final void onModeSelected(int mode) {
        PanelPresenter panelPresenter = this.panel.presenter;
        if (panelPresenter != null) {
            // The cast throws ClassCastException if the panel's presenter is any other
            // PanelPresenter.
            ServicesPanelPresenter servicesPanelPresenter = (ServicesPanelPresenter) panelPresenter;
            servicesPanelPresenter.inputController.selectMode(mode);
            servicesPanelPresenter.themeHolder.performFeedback(servicesPanelPresenter.view.getView());
        }
    }

    @Override // app.suggest.panel.SuggestModeListener
    public final void onTransitionStateChanged(boolean first, boolean second) {
        PanelPresenter panelPresenter = this.panel.presenter;
        if (panelPresenter != null) {
            ((ServicesPanelPresenter) panelPresenter).inputController.trackModesToggled(first, second);
        }
    }

    @Override // app.suggest.panel.SuggestModeListener
    public final void onVisibilityChanged(boolean first, boolean second) {
    }
}
