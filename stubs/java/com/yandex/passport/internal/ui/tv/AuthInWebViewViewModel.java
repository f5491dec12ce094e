// Stand-in: the sign-in SDK's AuthInWebViewViewModel, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.tv;

public class AuthInWebViewViewModel {
    public AuthInWebViewViewModel(Object a0, Object a1) {
    }
}
