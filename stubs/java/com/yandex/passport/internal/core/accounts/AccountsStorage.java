// Stand-in: the sign-in SDK's AccountsStorage (the stored accounts' writer), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.core.accounts;

public class AccountsStorage {
}
