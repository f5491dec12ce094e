// Stand-in: the sign-in SDK's AccountSynchronizer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.accounts;

public class AccountSynchronizer {
}
