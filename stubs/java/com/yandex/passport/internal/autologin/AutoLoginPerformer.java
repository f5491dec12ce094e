// Stand-in: the sign-in SDK's AutoLoginPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.autologin;

public class AutoLoginPerformer {
    public AutoLoginPerformer(com.yandex.passport.internal.autologin.AutoLoginController a0, com.yandex.passport.internal.core.accounts.AccountsDataProvider a1, com.yandex.passport.internal.report.reporters.AutoLoginReporter a2, Object a3, Object a4) {
    }
}
