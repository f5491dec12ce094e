// Stand-in: the sign-in SDK's Authenticator, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.auth;

public class Authenticator {
}
