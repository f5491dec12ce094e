// Stand-in: the sign-in SDK's RoundaboutFragment, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.roundabout;

public class RoundaboutFragment {
    public RoundaboutFragment(Object a0, com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutState a1, com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutRouter a2, Object a3, com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAnimator a4, com.yandex.passport.internal.ui.bouncer.BouncerWishRouter a5, com.yandex.passport.internal.report.reporters.BouncerReporter a6, com.yandex.passport.internal.report.reporters.RoundaboutReporter a7) {
    }
}
