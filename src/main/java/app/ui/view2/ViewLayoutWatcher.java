/*
 * Calls the callback with itself on every layout change of any view it listens to. Once its stored
 * view is detached from the window, it removes itself as both listeners from that view.
 */
package app.ui.view2;

import android.view.View;

public final class ViewLayoutWatcher implements View.OnLayoutChangeListener, View.OnAttachStateChangeListener {
    public final LayoutCallback callback;
    public final View view;

    public ViewLayoutWatcher(View view, LayoutCallback callback) {
        super();
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The view and bounds arguments are ignored.
        this.callback.onLayoutSettled(this);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.view.removeOnLayoutChangeListener(this);
        this.view.removeOnAttachStateChangeListener(this);
    }
}
