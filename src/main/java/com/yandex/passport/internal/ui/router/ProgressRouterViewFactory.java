/*
 * Supplies the view for a progress screen. The constructor builds one progress view from the
 * progress properties and derives SDK callbacks from their size. createView wraps that view in a
 * transparent themed frame layout. Each createView call adds the same progressView instance as the
 * child, attaching it to the new layout's delegate with a LambdaDispatcher bound to this handler.
 */
package com.yandex.passport.internal.ui.router;

import android.content.Context;
import android.view.View;

import app.views.HasContext;
import app.ui.layout2.ThemedFrameLayout;
import app.dispatch2.AbstractViewHandler;
import app.settings.ui.ContextProvider;
import com.yandex.passport.api.SdkCallbacks;
import com.yandex.passport.common.ui.ProgressViews;
import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.properties.ProgressProperties;

public final class ProgressRouterViewFactory extends AbstractViewHandler {

    public final ProgressProperties progressProperties;
    public final View progressView;
    public final SdkCallbacks sdkCallbacks;

    public ProgressRouterViewFactory(LoginRouterActivity activity, ProgressProperties progressProperties, boolean smallProgress) {
        super(activity, 2);
        this.progressProperties = progressProperties;
        this.progressView = ProgressViews.createProgressView(this, activity, progressProperties, smallProgress, 0.0f, 16);
        // The callbacks depend only on the size setting of the progress properties given to the
        // constructor.
        this.sdkCallbacks = progressProperties.getSize().toSdkCallbacks();
    }

    @Override
    public final View createView(HasContext hasContext) {
        Context context = com.bumptech.glide.d_2.W(hasContext.getCtx(), 0);
        ThemedFrameLayout themedFrameLayout = new ThemedFrameLayout(context, 0, 0);
        if (hasContext instanceof ContextProvider) {
            ((ContextProvider) hasContext).addToParent(themedFrameLayout);
        }
        // Color 0 is fully transparent in ARGB, so only the progress view itself is drawn.
        themedFrameLayout.setBackgroundColor(0);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(15, themedFrameLayout, this);
        themedFrameLayout.delegate.addChild(this.progressView, lambdaDispatcher);
        return themedFrameLayout;
    }
}
