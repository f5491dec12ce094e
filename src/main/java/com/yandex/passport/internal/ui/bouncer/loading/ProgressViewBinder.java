/*
 * Loading binder for the default screen: one ProgressView is both the bound root and the loading
 * screen whose back button and progress indicator LoadingBinder.performBind updates.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import app.views.HasRootView;

import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;

public final class ProgressViewBinder extends LoadingBinder {
    public final ProgressView progressView;

    public ProgressViewBinder(ProgressView progressView, BouncerWishRouter bouncerWishRouter) {
        super(bouncerWishRouter);
        this.progressView = progressView;
    }

    @Override
    public final HasRootView getBindableView() {
        return this.progressView;
    }

    @Override
    public final LoadingScreen getLoadingView() {
        return this.progressView;
    }
}
