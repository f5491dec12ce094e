package com.yandex.passport.internal.analytics;

/**
 * The domik flow's trace event under its shrunk name (app.ui.DispatchLambda2 kind 4): c is sent
 * with a "message" naming a router step and whether it starts or ends
 * ("onSuccessPhonishAuth:start" ... ":end"). Its name is a guess: the tree does not give it.
 */
public final class j_2 {
    public static final AnalyticsEvent c = new AnalyticsEvent.Named("domik_router_step");

    private j_2() {
    }
}
