// Stand-in: the sign-in SDK's AccountsChangesAnnouncer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.announcing;

public class AccountsChangesAnnouncer {
}
