package app.viewholder;

import android.view.View;

import app.views.HasRootView;

/**
 * A view holder built around a delegate that owns its views; the root is the delegate's root.
 */
public abstract class ViewHolderBase implements HasRootView {

    public abstract HasRootView getDelegate();

    @Override
    public View getRoot() {
        return getDelegate().getRoot();
    }
}
