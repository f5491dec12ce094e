/*
 * A RecyclerView view holder whose root view comes from an ItemBinding. Every value it gets,
 * through bind or onResult, is passed on to its DelegatingBinder, which hands it to the binding.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ItemBinding;
import app.callback.ResultCallback;

public final class BoundViewHolder extends ViewHolder implements ResultCallback {
    public final DelegatingBinder binder;

    public BoundViewHolder(ItemBinding viewBinding, DelegatingBinder binder) {
        super(viewBinding.getRoot());
        this.binder = binder;
    }

    @Override
    public final void onResult(Object value) {
        this.binder.onResult(value);
    }

    /** Binds the adapter's item at this holder's position (RoundaboutAdapter.onBindViewHolder). */
    public final void bind(Object item) {
        onResult(item);
    }
}
