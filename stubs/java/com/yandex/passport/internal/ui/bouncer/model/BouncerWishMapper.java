// Stand-in: the sign-in SDK's BouncerWishMapper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.model;

public class BouncerWishMapper {
    public BouncerWishMapper(com.yandex.passport.internal.report.reporters.BindPhoneNumberReporter a0) {
    }
}
