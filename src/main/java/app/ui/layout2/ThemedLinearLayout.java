/*
 * Every method here forwards to the delegate, which supplies typed layout params and handles
 * insets dispatch for a child view.
 */
package app.ui.layout2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import app.settings.ui.ContextDelegate;
import app.settings.ui.ContextProvider;

/**
 * LinearLayout counterpart of the themed layouts. The delegate is built from LayoutParamsFactory.LINEAR
 * and receives every attached child.
 */
public final class ThemedLinearLayout extends LinearLayout implements ContextProvider {
    public final ContextDelegate delegate;

    @Override
    public Context getCtx() {
        return getContext();
    }

    public ThemedLinearLayout(Context context) {
        // Style attribute and resource both 0, so no default style is applied.
        this(context, 0, 0);
    }

    public ThemedLinearLayout(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
        // The delegate gets the same Context the view was built with and the linear flavour of the
        // factory.
        this.delegate = new ContextDelegate(context, LayoutParamsFactory.LINEAR);
        this.delegate.host = this;
    }

    @Override
    public final void onChildAttached(View view) {
        this.delegate.onChildAttached(view);
    }

    public final ViewGroup.LayoutParams generateLayoutParams(int width, int height) {
        // The cast throws ClassCastException if the delegate returns params of another class.
        return (LinearLayout.LayoutParams) this.delegate.generateLayoutParams(width, height);
    }

    public final View dispatchInsets(View view, Function1 function) {
        this.delegate.dispatchInsets(view, function);
        // Returns the view it was given so the call can be chained inline while building the tree.
        return view;
    }

    /** The same as dispatchInsets, under the name the bouncer's loading screens call. */
    public final View addChild(View view, Function1 function) {
        return dispatchInsets(view, function);
    }

}
