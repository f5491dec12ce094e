/*
 * Creates its delegate during construction, forwards each attached child to it, and obtains sized
 * layout params from it, cast to FrameLayout's params type.
 */
package app.ui.layout2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.settings.ui.ContextDelegate;
import app.settings.ui.ContextProvider;

/**
 * FrameLayout counterpart of the themed layouts, with the same delegate wiring but built from
 * LayoutParamsFactory.FRAME.
 */
public final class ThemedFrameLayout extends FrameLayout implements ContextProvider {
    public final ContextDelegate delegate;

    @Override
    public Context getCtx() {
        return getContext();
    }

    public ThemedFrameLayout(Context context) {
        // Zero for both style arguments applies no default style attribute or resource.
        this(context, 0, 0);
    }

    public ThemedFrameLayout(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
        this.delegate = new ContextDelegate(context, LayoutParamsFactory.FRAME);
        this.delegate.host = this;
    }

    @Override
    public final void onChildAttached(View view) {
        this.delegate.onChildAttached(view);
    }

    public final ViewGroup.LayoutParams generateLayoutParams(int width, int height) {
        // The cast throws ClassCastException if the delegate returns params of any other class.
        return (FrameLayout.LayoutParams) this.delegate.generateLayoutParams(width, height);
    }

}
