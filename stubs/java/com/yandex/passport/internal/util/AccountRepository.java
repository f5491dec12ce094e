// Stand-in: the sign-in SDK's AccountRepository, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.util;

public class AccountRepository {
}
