/*
 * Hands out the panel's show or hide animator on request, by calling ServicesPanelViewImpl's
 * static factory methods with the stored panel.
 */
package servicespanel;

import app.function.Callback;

import ru.yandex.androidkeyboard.services.panel.ServicesPanelViewImpl;

// Mode 0 creates the show animator, any other mode the hide animator.
public final class ServicesPanelSupplier implements Callback {

    public final int mode;

    public final ServicesPanelViewImpl panel;

    public ServicesPanelSupplier(ServicesPanelViewImpl servicesPanelViewImpl, int mode) {
        this.mode = mode;
        this.panel = servicesPanelViewImpl;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        // Only 0 selects show; every other value, negatives included, selects hide.
        switch (this.mode) {
            case 0:
                return ServicesPanelViewImpl.createShowAnimator(this.panel);
            default:
                return ServicesPanelViewImpl.createHideAnimator(this.panel);
        }
    }
}
