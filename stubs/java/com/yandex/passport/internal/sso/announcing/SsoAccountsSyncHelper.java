// Stand-in: the sign-in SDK's SsoAccountsSyncHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sso.announcing;

public class SsoAccountsSyncHelper {

    /** Syncs the accounts with the given package's SSO announcement: there are no accounts to sync. */
    public void b(int reason, String packageName) {
    }
}
