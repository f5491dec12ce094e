// Stand-in: the sign-in SDK's WebCardSlothModule, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.webcard;

public class WebCardSlothModule {
    public com.yandex.passport.internal.ui.sloth.webcard.WebCardInputParams inputParams;
}
