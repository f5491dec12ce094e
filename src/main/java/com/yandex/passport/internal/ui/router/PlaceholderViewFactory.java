/*
 * Supplies an empty placeholder view. createView builds a themed frame layout, hands it to the
 * context's parent when the context is a ContextProvider, and sets its background to color 0,
 * which is fully transparent in ARGB.
 */
package com.yandex.passport.internal.ui.router;

import android.content.Context;
import android.view.View;

import app.views.HasContext;
import app.ui.layout2.ThemedFrameLayout;
import app.dispatch2.AbstractViewHandler;
import app.settings.ui.ContextProvider;

public final class PlaceholderViewFactory extends AbstractViewHandler {
    @Override
    public final View createView(HasContext hasContext) {
        Context context = com.bumptech.glide.d_2.W(hasContext.getCtx(), 0);
        ThemedFrameLayout themedFrameLayout = new ThemedFrameLayout(context, 0, 0);
        // A context that is not a ContextProvider gets the layout back unattached.
        if (hasContext instanceof ContextProvider) {
            ((ContextProvider) hasContext).addToParent(themedFrameLayout);
        }
        themedFrameLayout.setBackgroundColor(0);
        return themedFrameLayout;
    }

    public PlaceholderViewFactory(Context context, int style) {
        super(context, style);
    }
}
