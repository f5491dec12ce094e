// Stand-in: the sign-in SDK's AuthSdkModel (the third-party sign-in screen's model), not in the tree; built by the DI component, shows nothing.
package com.yandex.passport.internal.ui.authsdk;

public class AuthSdkModel {
    public AuthSdkModel(Object activity, Object errorHandler, Object appInfoProvider, Object analyticsReporter, Object clipboardHelper) {
    }
}
