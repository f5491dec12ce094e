/*
 * Wires a delegate in the constructor and forwards child attachment to it; ScrollView is a
 * FrameLayout subclass, so frame-style params fit its child.
 */
package app.ui.layout2;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import app.settings.ui.ContextDelegate;
import app.settings.ui.ContextProvider;

/**
 * ScrollView counterpart of the themed layouts. The delegate is built from LayoutParamsFactory.FRAME
 * and receives every attached child.
 */
public final class ThemedScrollView extends ScrollView implements ContextProvider {
    public final ContextDelegate delegate;

    @Override
    public Context getCtx() {
        return getContext();
    }

    public ThemedScrollView(Context context) {
        // No default style attribute or resource.
        this(context, 0, 0);
    }

    public ThemedScrollView(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
        this.delegate = new ContextDelegate(context, LayoutParamsFactory.FRAME);
        this.delegate.host = this;
    }

    @Override
    public final void onChildAttached(View view) {
        // A ScrollView holds at most one direct child, and that child is what reaches the delegate
        // here.
        this.delegate.onChildAttached(view);
    }

}
