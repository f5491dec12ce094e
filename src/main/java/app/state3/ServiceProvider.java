/*
 * Callback that produces service-bound objects by kind. Kind 0 builds a new WordListDelegate over
 * the service on every call, 1 returns the ToastPresenter held in the locator's archive store, and
 * any other kind returns the ExtractedTextProvider held in its link store.
 */
package app.state3;

import com.android.inputmethod.latin.LatinIME;

import app.input4.ExtractedTextProvider;
import app.toast.ToastPresenter;
import app.function.Callback;
import paint.PaintUtils;

public final class ServiceProvider implements Callback {
    public final int kind;
    public final LatinIME service;

    public ServiceProvider(LatinIME appComponent, int kind) {
        this.kind = kind;
        this.service = appComponent;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new WordListDelegate(this.service);
            case 1:
                return (ToastPresenter) PaintUtils.getComponent(this.service).archiveStore.getValue();
            default:
                return (ExtractedTextProvider) PaintUtils.getComponent(this.service).linkStore.getValue();
        }
    }
}
