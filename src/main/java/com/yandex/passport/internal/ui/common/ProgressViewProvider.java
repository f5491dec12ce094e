/*
 * Builds a progress screen. The constructor creates the progress view once from the progress and
 * passport properties. createView places it in a new vertical, centered layout whose background is
 * either a custom resource from the properties or a default color.
 */
package com.yandex.passport.internal.ui.common;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.c_2;
import com.yandex.passport.PassportResources;
import com.yandex.passport.api.ProgressApi;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.common.ui.ProgressViews;
import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import app.settings.ui.ContextProvider;
import app.dispatch2.AbstractViewHandler;
import app.ui.layout2.ThemedLinearLayout;
import app.views.HasContext;

public final class ProgressViewProvider extends AbstractViewHandler {
    public final ProgressProperties progressProperties;
    public final View progressView;
    public final ProgressApi progressApi;

    public ProgressViewProvider(Activity activity, ProgressProperties progressProperties, PassportProperties passportProperties) {
        super(activity, 2);
        this.progressProperties = progressProperties;
        // Made once here, so every createView call wraps this same view instance.
        this.progressView = ProgressViews.createProgressView(this, activity, this.progressProperties, passportProperties.progressEnabled, 1.0f, 16);
        this.progressApi = progressProperties.progress.toApi();
    }

    @Override
    public final View createView(HasContext hasContext) {
        HasContext hasContext2 = hasContext;
        ThemedLinearLayout themedLinearLayout = new ThemedLinearLayout(com.bumptech.glide.d_2.W(hasContext2.getCtx(), 0), 0, 0);
        // A ContextProvider is told about the new layout; other contexts only lend their Context.
        if (hasContext2 instanceof ContextProvider) {
            ((ContextProvider) hasContext2).onChildAttached(themedLinearLayout);
        }
        // 1 is vertical orientation and 17 below is Gravity.CENTER, so the progress view sits in
        // the middle.
        themedLinearLayout.setOrientation(1);
        ProgressBackground background = this.progressProperties.getBackground();
        // Only a Custom background supplies its own resource id; any other kind uses the
        // roundabout background color.
        if (background instanceof ProgressBackground.Custom) {
            themedLinearLayout.setBackgroundResource(((ProgressBackground.Custom) background).getResId());
        } else {
            c_2.U(themedLinearLayout, PassportResources.color.passport_roundabout_background);
        }
        themedLinearLayout.setGravity(17);
        themedLinearLayout.dispatchInsets(this.progressView, new LambdaDispatcher(14, themedLinearLayout, this));
        return themedLinearLayout;
    }
}
