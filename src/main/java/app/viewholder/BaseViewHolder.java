package app.viewholder;

import app.binding.ItemBinding;

/**
 * A view holder that binds list items into its delegate's views: onResult (an adapter handing it
 * the item at its position) runs bind with this holder as the context.
 */
public abstract class BaseViewHolder extends ViewHolderBase implements ItemBinding {

    /** Shows the item in the holder's views; returns Unit. */
    public abstract Object bind(Object item, BindContext context);

    @Override
    public void onResult(Object item) {
        bind(item, new BindContext(this, -1));
    }
}
