// Stand-in: the sign-in SDK's WebCardPerformers, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers.webcard;

public class WebCardPerformers {
    public WebCardPerformers(com.yandex.passport.internal.sloth.performers.webcard.WebCardOpenPerformer a0, com.yandex.passport.internal.sloth.performers.webcard.WebCardClosePerformer a1, com.yandex.passport.internal.sloth.performers.PhoneRegionPerformer a2, Object a3, Object a4, com.yandex.passport.internal.sloth.performers.SmsPerformer a5, Object a6) {
    }
}
