// Stand-in: the sign-in SDK's GetOtpCommandPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers;

public class GetOtpCommandPerformer {
    public GetOtpCommandPerformer(com.yandex.passport.internal.sloth.TwoFactorOtp a0) {
    }
}
