// Stand-in: the sign-in SDK's AccountListSource (the source of the accounts list), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class AccountListSource {
}
