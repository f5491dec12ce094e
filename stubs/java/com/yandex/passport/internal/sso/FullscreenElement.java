// Stand-in: the sign-in SDK's FullscreenElement, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sso;

public class FullscreenElement {
    public FullscreenElement(android.content.Context a0, com.yandex.passport.internal.analytics.AnalyticsReporter a1, com.yandex.passport.internal.sso.ElementConfig a2) {
    }
}
