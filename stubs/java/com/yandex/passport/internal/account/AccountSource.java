// Stand-in: the sign-in SDK's AccountSource, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.account;

public class AccountSource {
}
