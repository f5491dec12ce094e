// Stand-in: the sign-in SDK's AccountRepository, not in the tree; the web screens' account source as app.di.single.SwitchProvider kind 10 casts it; no members are called.
package com.yandex.passport.internal.sloth;

public class AccountRepository {
}
