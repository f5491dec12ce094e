package app.viewholder;

import android.view.View;

import app.views.HasRootView;

/**
 * A view holder built around a delegate that owns its views; the root is the delegate's root.
 */
public abstract class ViewHolderBase implements HasRootView {

    public abstract HasRootView getDelegate();

    /** Called when the holder is shown; a subclass fills its views here. */
    public void onBind() {
    }

    @Override
    public View getRoot() {
        return getDelegate().getRoot();
    }
}
