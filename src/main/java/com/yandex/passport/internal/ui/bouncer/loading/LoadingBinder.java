/*
 * Shared binding for loading screens: each bind of a LoadingState brings the back button's
 * visibility in line with the state, attaches its click handler and, once per reset, fades in the
 * screen's main view. Subclasses supply the screen through getLoadingView, and it must be a
 * ProgressView, because performBind casts to it to reach the back button.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.view.View;

import com.bumptech.glide.c_2;
import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.ui.authsdk.AuthSdkSuspendLambda;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.bouncer.model.LoadingState;

import animators.AnimatorBuilder;
import binding.BaseBinder;
import binding.BindContext;
import kotlin.Unit;

public abstract class LoadingBinder extends BaseBinder {

    /* Whether the progress view has already been animated in since the last reset. */
    public boolean appeared;

    public final BouncerWishRouter wishRouter;

    public LoadingBinder(BouncerWishRouter bouncerWishRouter) {
        this.wishRouter = bouncerWishRouter;
    }

    public abstract LoadingScreen getLoadingView();

    @Override
    public final void onReset() {
        super.onReset();
        this.appeared = false;
    }

    @Override
    public final Object performBind(Object obj, BindContext bindContext) {
        final LoadingState loadingState = (LoadingState) obj;
        if (PassportLogger.controller.isEnabled()) {
            PassportLogger.log(null, 2, 8, this + ".performBind(" + loadingState + ')');
        }
        final LoadingScreen loadingScreen = getLoadingView();
        ProgressView progressView = (ProgressView) loadingScreen;
        View view2 = progressView.backButton;
        // Visibility changes only when it differs from the state, so repeated binds with the same
        // state do not restart the fade; a GONE button with backButtonVisible true becomes VISIBLE
        // (0), drops to alpha 0 and fades in, while true to false only sets GONE (8).
        if ((view2.getVisibility() == 0) != loadingState.backButtonVisible) {
            view2.setVisibility(loadingState.backButtonVisible ? 0 : 8);
            if (view2.getVisibility() == 0) {
                view2.setAlpha(0.0f);
                IntervalPayload fadeIn = new IntervalPayload(progressView.backButton, 1);
                AnimatorBuilder animatorBuilder = new AnimatorBuilder();
                fadeIn.invoke(animatorBuilder);
                animatorBuilder.start();
            }
        }
        // This runs on every bind, whether or not the button changed, each time with a new
        // AuthSdkSuspendLambda that holds this binder.
        c_2.R(view2, new AuthSdkSuspendLambda(3, null, this));
        if (!this.appeared) {
            final View view = loadingScreen.getView();
            IntervalPayload fadeIn2 = new IntervalPayload(view, 1);
            AnimatorBuilder animatorBuilder2 = new AnimatorBuilder();
            fadeIn2.invoke(animatorBuilder2);
            animatorBuilder2.start();
            this.appeared = true;
        }
        return Unit.INSTANCE;
    }
}
