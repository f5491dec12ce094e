/*
 * Runs one of two TabActionCallbacks held by a ButtonsAdapter and returns Unit to fit the Callback
 * contract. Index 0 picks the adapter's _callback field and any other index picks callback. If the
 * chosen field is null, nothing runs. The fields are read on every invoke, so replacing them on
 * the adapter takes effect without a new invoker.
 */
package app.style;

import app.assistant.tab.TabActionCallback;
import app.function.Callback;

import kotlin.Unit;

public final class CallbackInvoker implements Callback {
    public final int _idx;
    public final ButtonsAdapter holder;

    public CallbackInvoker(ButtonsAdapter buttonsAdapter, int index) {
        this._idx = index;
        this.holder = buttonsAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this._idx) {
            case 0:
                TabActionCallback _callback = (TabActionCallback) this.holder._callback;
                if (_callback != null) {
                    _callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                final TabActionCallback callback = (TabActionCallback) this.holder.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
