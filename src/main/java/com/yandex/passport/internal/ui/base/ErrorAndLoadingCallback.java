/*
 * Adapts BaseDialogFragment's two view-model streams to one ResultCallback. Kind 0 passes an
 * EventError to onError; any other kind unboxes a Boolean into showLoading.
 */
package com.yandex.passport.internal.ui.base;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.util.ResultCallback;

public final class ErrorAndLoadingCallback implements ResultCallback {
    public final int kind;
    public final BaseDialogFragment owner;

    public ErrorAndLoadingCallback(BaseDialogFragment baseDialogFragment, int i) {
        this.kind = i;
        this.owner = baseDialogFragment;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.onError((EventError) obj);
                return;
            default:
                // A null value would throw when unboxed here; the loading stream reaches this only
                // through AutoLoginObserver's null filter.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.owner.showLoading(booleanValue);
                return;
        }
    }
}
