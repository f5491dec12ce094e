// Stand-in: the sign-in SDK's AuthAnalytics, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.analytics;

public class AuthAnalytics {
}
