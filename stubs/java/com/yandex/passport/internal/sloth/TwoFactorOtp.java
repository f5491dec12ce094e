// Stand-in: the sign-in SDK's TwoFactorOtp, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth;

public class TwoFactorOtp {
}
