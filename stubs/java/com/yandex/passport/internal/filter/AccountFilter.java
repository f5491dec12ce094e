// Stand-in: the sign-in SDK's AccountFilter (the account filter the use cases apply), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.filter;

public class AccountFilter {
}
