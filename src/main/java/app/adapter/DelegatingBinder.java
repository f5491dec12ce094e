/*
 * Wraps an ItemBinding as a ResultCallback and passes each onResult value straight to the
 * binding's own onResult.
 */
package app.adapter;

import app.binding.ItemBinding;
import app.callback.ResultCallback;

public final class DelegatingBinder implements ResultCallback {
    public final ItemBinding binder;

    public DelegatingBinder(ItemBinding binder) {
        this.binder = binder;
    }

    @Override
    public final void onResult(Object value) {
        this.binder.onResult(value);
    }
}
