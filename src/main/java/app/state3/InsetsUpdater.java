/*
 * Layout callback for the IME. Once a watched view settles, it rebuilds the keyboard layout if the
 * current keyboard's columnCount no longer equals the padding calculator's content width, then
 * recomputes insets and refreshes fullscreen mode. It also forwards input connection requests to
 * the service.
 */
package app.state3;

import com.android.inputmethod.latin.LatinIME;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputConnection;
import app.keyboard3.Keyboard;
import app.ui.view2.LayoutCallback;
import app.ui.view2.ViewLayoutWatcher;
import condition.InputConnectionProvider;
import layout.padding.ScreenPaddingCalculator;

public final class InsetsUpdater implements InputConnectionProvider, LayoutCallback {
    public final LatinIME service;

    public InsetsUpdater(LatinIME appComponent) {
        this.service = appComponent;
    }

    @Override // app.ui.view2.LayoutCallback
    public void onLayoutSettled(ViewLayoutWatcher viewLayoutWatcher) {
        LatinIME appComponent = this.service;
        Keyboard currentKeyboard = (appComponent.keyboardSwitcher == null ? null : appComponent.keyboardSwitcher).currentKeyboard();
        // With no current keyboard the width check is skipped, but insets are still recomputed.
        if (currentKeyboard != null) {
            ScreenPaddingCalculator screenPaddingCalculator = this.service.screenPadding;
            if (screenPaddingCalculator == null) {
                screenPaddingCalculator = null;
            }
            // For example, a columnCount of 1080 against a content width of 1000 triggers
            // refreshLayout; equal values leave the layout alone.
            if (currentKeyboard.columnCount != screenPaddingCalculator.getContentWidth()) {
                this.service.refreshLayout();
            }
        }
        // A fresh Insets object is passed, so nothing from an earlier computation carries over.
        this.service.onComputeInsets(new InputMethodService.Insets());
        // Fullscreen mode is re-evaluated only when the service is already fullscreen.
        if (this.service.isFullscreenMode()) {
            this.service.updateFullscreenMode();
        }
    }

    @Override // condition.InputConnectionProvider
    public InputConnection getInputConnection() {
        return this.service.getInputConnection();
    }
}
