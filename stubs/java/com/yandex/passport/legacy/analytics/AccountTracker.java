// Stand-in: the sign-in SDK's AccountTracker, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.legacy.analytics;

public class AccountTracker {

    /** Tracks the accounts after a package change: there are none to track. */
    public void a() {
    }
}
