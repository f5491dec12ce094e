// Stand-in: the sign-in SDK's SyncAdapter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.sync;

public class SyncAdapter {
    public SyncAdapter(android.content.Context a0, com.yandex.passport.internal.core.accounts.AccountSynchronizer a1) {
    }
}
