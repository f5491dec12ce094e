// Stand-in: the sign-in SDK's WebCaseFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.webview.webcases;

public class WebCaseFactory {
    public WebCaseFactory(Object a0) {
    }
}
