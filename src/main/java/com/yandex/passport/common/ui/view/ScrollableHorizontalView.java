/*
 * Horizontal scroll view that hands context and child handling to a ContextDelegate. The delegate
 * is built from the view's context and the shared ScrollViewDefaults, then pointed back at this
 * view as its owner, so attached children reach the delegate.
 */
package com.yandex.passport.common.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.settings.ui.ContextDelegate;
import app.settings.ui.ContextProvider;

public final class ScrollableHorizontalView extends HorizontalScrollView implements ContextProvider {
    public final ContextDelegate delegate;

    public ScrollableHorizontalView(Context context) {
        this(context, 0, 0);
    }

    public ScrollableHorizontalView(Context context, int defStyleAttr, int defStyleRes) {
        // Null attributes mean no XML attribute set is read; styling comes only from the two style
        // arguments.
        super(context, null, defStyleAttr, defStyleRes);
        ScrollViewDefaults defaults = ScrollViewDefaults.INSTANCE;
        this.delegate = new ContextDelegate(context, defaults);
        // The back-reference is set right after construction so the delegate can reach this view
        // once children attach.
        this.delegate.owner = this;
    }

    @Override
    public Context getCtx() {
        return getContext();
    }

    @Override
    public final void onChildAttached(View view) {
        // Forwards each attached child to the delegate without touching it here.
        this.delegate.attachChild(view);
    }
}
