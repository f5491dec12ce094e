// Stand-in: the sign-in SDK's PushTokenProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class PushTokenProvider {
}
