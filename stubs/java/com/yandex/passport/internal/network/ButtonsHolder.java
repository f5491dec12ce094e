// Stand-in: the sign-in SDK's ButtonsHolder, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.network;

public class ButtonsHolder {
    public ButtonsHolder(Object a0, com.yandex.passport.common.common.AppInfoProvider a1, com.yandex.passport.internal.report.reporters.SocialReporter a2) {
    }
}
