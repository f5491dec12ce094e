/*
 * Builds the bouncer activity's view. The constructor creates one slot view and keeps it in a
 * holder. createView places the view produced from that held slot view inside a new themed frame
 * layout that it fills in both directions.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.content.Context;
import android.view.View;

import com.evraro.slab.SlotView;

import app.views.HasContext;

import app.ui.layout2.ThemedFrameLayout;

import app.dispatch2.AbstractViewHandler;

import slots.SlotHolder;

import app.settings.ui.ContextProvider;

public final class BouncerRenderer extends AbstractViewHandler {
    public final SlotHolder view;

    public BouncerRenderer(BouncerActivity bouncerActivity) {
        super(bouncerActivity, 2);
        Context context = com.bumptech.glide.d_2.W(bouncerActivity, 0);
        SlotView slotView = new SlotView(context, null, 0, 0);
        // The slot view is added to a parent here only when this handler is itself a
        // ContextProvider; otherwise it stays detached until createView places it.
        boolean bl = (Object) this instanceof ContextProvider;
        if (bl) {
            ContextProvider contextProvider = (ContextProvider) ((Object) this);
            contextProvider.addToParent(slotView);
        }
        this.view = new SlotHolder((View) slotView);
    }

    @Override
    public final View createView(HasContext hasContext) {
        Integer integer = 0;
        Context contenxt = com.bumptech.glide.d_2.W(hasContext.getCtx(), 0);
        ThemedFrameLayout themedFrameLayout = new ThemedFrameLayout(contenxt, 0, 0);
        boolean bl = hasContext instanceof ContextProvider;
        if (bl) {
            ContextProvider contextProvider = (ContextProvider) hasContext;
            contextProvider.addToParent((View) themedFrameLayout);
        }
        ConstantViewFunction slotFunction = new ConstantViewFunction(this.view.view, 0);
        Context context = com.bumptech.glide.d_2.W(themedFrameLayout.getCtx(), 0);
        Object object = slotFunction.invoke(context, integer, integer);
        View view = (View) object;
        ThemedFrameLayout frame = themedFrameLayout;
        frame.onChildAttached(view);

        // -1 is the match-parent size, so the child fills the frame's width and height.
        view.setLayoutParams(themedFrameLayout.generateLayoutParams(-1, -1));

        return (View) themedFrameLayout;
    }
}
