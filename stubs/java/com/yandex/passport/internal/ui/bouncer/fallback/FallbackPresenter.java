// Stand-in: the sign-in SDK's FallbackPresenter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.fallback;

public class FallbackPresenter {
    public FallbackPresenter(Object a0, com.yandex.passport.internal.ui.bouncer.BouncerWishRouter a1, com.yandex.passport.internal.report.reporters.BouncerReporter a2) {
    }
}
