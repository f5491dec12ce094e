// Stand-in: the sign-in SDK's AccountsStore (the stored accounts), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.account;

public class AccountsStore {
}
