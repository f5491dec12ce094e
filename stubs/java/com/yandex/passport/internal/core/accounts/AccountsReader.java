// Stand-in: the sign-in SDK's AccountsReader (reads the stored accounts), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.core.accounts;

public class AccountsReader {
}
