/*
 * Supplier that hands out one IME-scoped dependency chosen by kind. Kinds 0 and 3 give the
 * service's window, 1 and 2 give values from the locator's orientation and session stores, 4 gives
 * the LatinIME itself, 5 the current account, 6 the input view's root container, and any other
 * kind the host state held in the locked singleton's window state. Each value is resolved fresh on
 * every get, and several kinds throw IllegalArgumentException rather than return null.
 */
package app.state3;

import com.android.inputmethod.latin.LatinIME;

import paint.PaintUtils;
import android.view.Window;
import accounts.sync.AccountSyncManager;
import app.keyboard3.KeyboardWindowState;
import settings.ThemeSettings;
import keyboard.config.KeyboardConfigProvider;
import text.lang.LockedSingleton;
import inject.ValueSupplier;

public final class ImeDependencyProvider implements ValueSupplier {
    public final int kind;
    public final LatinIME service;

    public ImeDependencyProvider(LatinIME appComponent, int kind) {
        this.kind = kind;
        this.service = appComponent;
    }

    @Override // inject.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            // Kinds 0 and 3 both return the window of the service's dialog, and throw when it has
            // none.
            case 0:
                Window window = this.service.getWindow().getWindow();
                if (window != null) {
                    return window;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 1:
                // The component is looked up through PaintUtils for this service; the cast fails
                // if the store holds another type.
                return (KeyboardConfigProvider) PaintUtils.getComponent(this.service).orientationStore.getValue();
            case 2:
                return (themes.ThemeHolder) PaintUtils.getComponent(this.service).sessionStore.getValue();
            case 3:
                Window dialogWindow = this.service.getWindow().getWindow();
                if (dialogWindow != null) {
                    return dialogWindow;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 4:
                return this.service;
            case 5:
                AccountSyncManager accountSyncManager = this.service.accountSyncManager;
                if (accountSyncManager == null) {
                    accountSyncManager = null;
                }
                return accountSyncManager.getCurrentAccount();
            // Kind 6 returns null, not an exception, when there is no input session or the input
            // view has no keyboard layout yet.
            case 6:
                LatinIME appComponent = this.service;
                if (appComponent.inputSession == null || !appComponent.getInputViewController().hasKeyboardLayout()) {
                    return null;
                }
                return this.service.getInputViewController().getRootContainer();
            // Every kind outside 0 to 6 lands here; a missing window state throws.
            default:
                LockedSingleton lockedSingleton = this.service.lockedSingleton;
                if (lockedSingleton == null) {
                    lockedSingleton = null;
                }
                KeyboardWindowState keyboardWindowState = lockedSingleton.settings;
                if (keyboardWindowState != null) {
                    return (StateResult) keyboardWindowState.hostState;
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
