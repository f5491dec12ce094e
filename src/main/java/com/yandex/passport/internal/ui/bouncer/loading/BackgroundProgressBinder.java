/*
 * Loading binder for the background variant: one BackgroundProgressView is both the bound root and
 * the loading screen, so LoadingBinder.performBind toggles its back button and fades in its
 * background progress view.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import app.views.HasRootView;

import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;

public final class BackgroundProgressBinder extends LoadingBinder {
    public final BackgroundProgressView progressView;

    public BackgroundProgressBinder(BackgroundProgressView backgroundProgressView, BouncerWishRouter bouncerWishRouter) {
        super(bouncerWishRouter);
        this.progressView = backgroundProgressView;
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
